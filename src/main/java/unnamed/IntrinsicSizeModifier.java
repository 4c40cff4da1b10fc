/*
 * Answers min and max intrinsic height queries the same way. With intrinsicSize set to Min it
 * returns the child's min intrinsic height at the given width; otherwise it returns the child's
 * max intrinsic height.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;

public final class IntrinsicSizeModifier extends IntrinsicModifierNode {

    /**
     * Any value other than Min, null included, selects the max intrinsic height.
     */
    public IntrinsicSize intrinsicSize;

    public boolean enforced;

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return measurable.minIntrinsicHeight(width);
        }
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        if (this.intrinsicSize == IntrinsicSize.Min) {
            return measurable.minIntrinsicHeight(width);
        }
        return measurable.maxIntrinsicHeight(width);
    }
}
