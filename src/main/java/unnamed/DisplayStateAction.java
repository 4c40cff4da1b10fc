/*
 * Captures the arguments of one DisplayStateRenderer.render call so it can be replayed later:
 * invoking the function with a Composer calls render again with the stored modifier, alignment,
 * content function, change flags and defaults. The second argument is only unboxed as a null
 * check.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayStateAction implements Function2 {
    public final Modifier fillMaxSize;
    public final Alignment textStyle;
    public final Function2 textAlign;
    public final short $changed;
    public final byte $default;

    public DisplayStateAction(Modifier modifier, Alignment textStyle, Function2 textAlign, int changed, int defaults) {
        this.fillMaxSize = modifier;
        this.textStyle = textStyle;
        this.textAlign = textAlign;
        // The flags are narrowed to short and byte, so only their low 16 and 8 bits survive.
        this.$changed = (short) changed;
        this.$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit of the stored flags before passing them through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        DisplayStateRenderer.render(this.fillMaxSize, this.textStyle, this.textAlign, composer, changed, this.$default);
        return Unit.INSTANCE;
    }
}
