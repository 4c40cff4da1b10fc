package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * TextFieldStateHolder's first onValueChange (LegacyTextFieldState's onValueChangeOriginal): takes
 * the new value and does nothing until the text field sets its own. No first-commit file holds it;
 * TextFieldStateHolder creates kind 0.
 */
public final class ValueChangeCallback implements Function1 {
    /** Index of this lambda in R8's group (the call site passes it). */
    public final byte kind;

    public ValueChangeCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
