package unnamed;

import kotlin.jvm.functions.Function1;

public final class SourceProjectionFunction implements Function1 {
    public final TextFieldStateHolder holder;

    public SourceProjectionFunction(TextFieldStateHolder textFieldStateHolder) {
        this.holder = textFieldStateHolder;
    }

    /**
     * Runs the IME action through holder.textInputSession (the keyboard action runner) and says whether
     * it was handled.
     */
    @Override
    public final Object invoke(Object obj) {
        return KeyboardActionCalls.runAction(this.holder.textInputSession, obj);
    }
}
