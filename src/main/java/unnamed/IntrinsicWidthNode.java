/*
 * Layout modifier node that sets its child's width from an intrinsic width. measure asks the child
 * for its min or max intrinsic width at the incoming max height and raises a negative result to 0.
 * It then measures the child with that exact width and a height range from 0 to Integer.MAX_VALUE,
 * passing these constraints through Constraints.constrain with the incoming ones when s is set.
 * Intrinsic heights pass straight through to the child.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.collections.MapsKt;

public abstract class IntrinsicWidthNode extends JavaLayoutModifierNode {
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // measure requires every concrete subclass to be a v72, since any other subclass fails
        // this cast.
        v72 node = (v72) this;
        int width;
        // When r equals IntrinsicSize.Min the min intrinsic width is used; any other value uses
        // the max.
        if (node.r == IntrinsicSize.Min) {
            width = measurable.minIntrinsicWidth(Constraints.getMaxHeight(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(Constraints.getMaxHeight(constraints));
        }
        // A negative intrinsic width is raised to 0 before building constraints.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("width must be >= 0");
        }
        // Both width bounds equal the chosen width and the height range runs from 0 to
        // Integer.MAX_VALUE. For example, width 120 gives minWidth 120 and maxWidth 120.
        long fixedConstraints = ConstraintsKt.Constraints(width, width, 0, Integer.MAX_VALUE);
        // When s is false, the incoming constraints do not limit the child's width at all.
        Placeable placeable = MeasureCalls.measure(measurable, node.s ? Constraints.constrain(constraints, fixedConstraints) : fixedConstraints);
        int placeableWidth = placeable.getWidth();
        int placeableHeight = placeable.getHeight();
        r72 placement = new r72(placeable, (byte) 0);
        // The layout takes the placeable's measured size and reports no alignment lines.
        return measureScope.layout(placeableWidth, placeableHeight, MapsKt.emptyMap(), placement);
    }

    /**
     * Heights are not changed: the child's own intrinsic heights for the given width are returned.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int size) {
        return measurable.maxIntrinsicHeight(size);
    }
}
