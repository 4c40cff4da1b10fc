/*
 * Keeps every argument of one Chips.selectableChip call so the chip can be drawn again with a new
 * Composer. invoke takes that composer and an ignored Integer, then repeats the call with the
 * saved values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeAdapter implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;
    public final Modifier modifier;
    public final boolean selected;
    public final Function2 trailingContent;
    /**
     * Field names do not match their types here: colors holds the Shape argument, textStyle the
     * ThemeColors, shape the FloatPair and elevation the BorderStroke. The constructor and invoke
     * keep the positions aligned, so reorder both together.
     */
    public final Shape colors;
    public final ThemeColors textStyle;
    public final FloatPair shape;
    public final BorderStroke elevation;
    public final int flags;
    public final short extraFlags;

    public ComposeRecomposeAdapter(boolean enabled, Function0 function0, Function2 function2, Modifier modifier2, boolean selected, Function2 function22, Shape shape2, ThemeColors textStyle2, FloatPair floatPair, BorderStroke borderStroke, int flags, int extraFlags) {
        this.enabled = enabled;
        this.onClick = function0;
        this.content = function2;
        this.modifier = modifier2;
        this.selected = selected;
        this.trailingContent = function22;
        this.colors = shape2;
        this.textStyle = textStyle2;
        this.shape = floatPair;
        this.elevation = borderStroke;
        this.flags = flags;
        // Narrowed to short, which keeps only the low 16 bits; a value such as 4080 comes back
        // unchanged when widened in invoke.
        this.extraFlags = (short) extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the changed mask is set before updateChangedFlags; in Compose that bit
        // marks the call as forced, so it runs instead of being skipped.
        Chips.selectableChip(this.enabled, this.onClick, this.content, this.modifier, this.selected, this.trailingContent, this.colors, this.textStyle, this.shape, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
