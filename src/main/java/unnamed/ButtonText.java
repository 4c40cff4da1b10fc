package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A fixed label drawn as a button's content (RowScope, three arguments) or a field's placeholder (two). */
public final class ButtonText implements Function2, Function3 {
    public final String label;

    public ButtonText(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TextCalls.text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
