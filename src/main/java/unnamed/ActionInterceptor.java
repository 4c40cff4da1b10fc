package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TextFieldStateHolder's interceptedActions (LegacyTextFieldState's onImeActionPerformed): runs the
 * IME action through the holder's keyboard action runner. No first-commit file holds it;
 * TextFieldStateHolder creates it.
 */
public final class ActionInterceptor implements Function1 {
    public final TextFieldStateHolder holder;

    public ActionInterceptor(TextFieldStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object imeAction) {
        KeyboardActionCalls.runAction(this.holder.textInputSession, imeAction);
        return Unit.INSTANCE;
    }
}
