package unnamed;

import androidx.compose.ui.text.input.ImeAction;
import kotlin.jvm.functions.Function1;

public final class SourceProjectionFunction implements Function1 {
    public final TextFieldStateHolder holder;

    public SourceProjectionFunction(TextFieldStateHolder textFieldStateHolder) {
        this.holder = textFieldStateHolder;
    }

    /**
     * Maps the i32's a field through holder.r.
     */
    @Override
    public final Object invoke(Object obj) {
        return this.holder.r.b(((ImeAction) obj).a);
    }
}
