/*
 * Restart lambda for a clickable card composable. It holds every argument of one
 * ClickableSurface.render call and, when invoked with a Composer, calls render again with those
 * saved arguments.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldRecomposeLambda implements Function2 {

    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final CardColors colors;
    public final CardElevation padding;
    public final MutableInteractionSource alignment;
    public final ComposableLambdaImpl block;
    /**
     * The changed flags of the original call; mask keeps the default-argument bits, narrowed to a
     * short.
     */
    public final int changed;
    public final short mask;

    public ScaffoldRecomposeLambda(Function0 content, Modifier modifier, boolean enabled, Shape shape, CardColors colors, CardElevation padding, MutableInteractionSource alignment, ComposableLambdaImpl block, int changed, int mask) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.padding = padding;
        this.alignment = alignment;
        this.block = block;
        this.changed = changed;
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The original flags with bit 1 set are run through updateChangedFlags before being passed
        // back to render.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ClickableSurface.render(this.content, this.modifier, this.enabled, this.shape, this.colors, this.padding, this.alignment, this.block, composer, updatedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
