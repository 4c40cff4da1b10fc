/*
 * Restart lambda that calls ContentComposables.renderContent again with the arguments it captured
 * whenever Compose asks for recomposition. It holds the click handler, the modifier, the styling
 * and the content lambda exactly as they were passed, and it adds only the recomputed changed
 * flags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentComposable implements Function2 {
    public final Function0 onClick;
    public final MutableInteractionSource alignment;
    public final short defaultFlags;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors shapeSpec;
    public final ButtonElevation borderSpec;
    public final BorderStroke borderStroke;
    public final PaddingValues toggleState;
    public final Function3 content;
    public final int changed;

    public ContentComposable(Function0 function0, Modifier modifier2, boolean enabled, Shape shape, ButtonColors shapeSpec, ButtonElevation borderSpec, BorderStroke borderStroke, PaddingValues toggleState, MutableInteractionSource alignment2, Function3 triFunction, int changed, int defaultFlags) {
        this.onClick = function0;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.shape = shape;
        this.shapeSpec = shapeSpec;
        this.borderSpec = borderSpec;
        this.borderStroke = borderStroke;
        this.toggleState = toggleState;
        this.alignment = alignment2;
        this.content = triFunction;
        this.changed = changed;
        // The cast keeps only the low 16 bits of the constructor argument, and renderContent
        // receives those bits.
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer for this recomposition. The Integer in obj2 is unboxed and then
        // ignored, and the saved changed value is used in its place.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit before updateChangedFlags marks this call as a forced
        // recomposition of the same arguments.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentComposables.renderContent(this.onClick, this.modifier, this.enabled, this.shape, this.shapeSpec, this.borderSpec, this.borderStroke, this.toggleState, this.alignment, this.content, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
