/*
 * Holds a border's stroke width and brush as an immutable value, with equality, hashing and text
 * all built from those two fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderStroke)) {
            return false;
        }
        BorderStroke borderStroke = (BorderStroke) other;
        // Width is compared through DpUtils.isEqual, not ==, and the brush by its own equals; the
        // brush must be non-null here and in hashCode.
        if (DpUtils.isEqual(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpUtils.format(this.width) + ", brush=" + this.brush + ')';
    }
}
