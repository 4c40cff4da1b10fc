/*
 * An immutable triple of layout coordinates, text layout result and shape, with an all-null
 * default and a copy helper that rebuilds it field by field under a bitmask.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class ModifiedStyle {

    public static final ModifiedStyle DEFAULT = new ModifiedStyle(null, null, null);

    public final LayoutCoordinates modifier;
    public final TextLayoutResult colors;
    public final Shape shape;

    public ModifiedStyle(LayoutCoordinates modifier, TextLayoutResult colors, Shape shape) {
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
    }

    // Each set bit in mask keeps the value from style instead of the given argument.
    public static ModifiedStyle copy(ModifiedStyle style, LayoutCoordinates modifier, TextLayoutResult colors, Shape shape, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps the modifier and shape from style and takes the
        // colors argument, while mask 0 takes all three arguments.
        LayoutCoordinates newModifier = modifier;
        if ((mask & 1) != 0) newModifier = style.modifier;
        if ((mask & 2) != 0) colors = style.colors;
        if ((mask & 4) != 0) shape = style.shape;

        // A null style always throws: on a field read when any mask bit is set, or here when the
        // mask is 0.
        style.getClass();
        return new ModifiedStyle(newModifier, colors, shape);
    }
}
