/*
 * Recomposable lambda that re-renders an Image with the painter, description, modifier, alignment,
 * content scale and alpha captured at construction. Compose calls invoke with the Composer and an
 * integer; the integer is read and ignored, and the saved changed flags are passed on with bit 1
 * forced on. The defaults mask is kept as a byte, so only its low eight bits reach Image.
 */
package unnamed;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 implements Function2 {
    public final Painter painter;
    public final String description;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale scale;
    public final float alpha;
    public final int changed;
    public final byte defaults;

    public ContentLambda2(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale scale, float alpha, int changed, int defaults) {
        this.painter = painter;
        this.description = description;
        this.modifier = modifier;
        this.alignment = alignment;
        this.scale = scale;
        this.alpha = alpha;
        this.changed = changed;
        // Narrowing to byte drops every bit above the eighth.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // updateChangedFlags adjusts the original flags with bit 1 set before they reach Image.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The color filter argument is always null here, and the defaults byte widens back to an
        // int.
        ImageKt.Image(this.painter, this.description, this.modifier, this.alignment, this.scale, this.alpha, null, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
