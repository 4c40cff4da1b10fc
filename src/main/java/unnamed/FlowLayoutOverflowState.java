/*
 * Records the two optional measurables a flow layout uses, after asking each for its minimum
 * main-axis and cross-axis sizes under the given constraints. Equality, hashing and the text form
 * depend only on the Clip overflow type and two zero minimums. Because of that, any two instances
 * compare equal and share one hash code.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;

public final class FlowLayoutOverflowState {
    public Measurable a_4;

    public Measurable b;

    public final void a(IntrinsicMeasurable primPage, IntrinsicMeasurable inCheckout, long data) {
        // The packed value becomes Constraints for a horizontal layout, so its max height is the
        // cross-axis size handed to mainAxisMin.
        long constraint = OrientationConstraints.toConstraint(data, LayoutOrientation.Horizontal);
        Object widget = null;
        if (primPage != null) {
            int i = FlowLayoutKt.mainAxisMin(primPage, true, Constraints.getMaxHeight(constraint));
            FlowLayoutKt.crossAxisMin(primPage, true, i);
            // Only an argument that is also a Measurable is kept, and otherwise the slot is set to
            // null. A null argument leaves its slot unchanged.
            a_4 = (primPage instanceof Measurable) ? (Measurable) primPage : null;
        }
        if (inCheckout != null) {
            int i = FlowLayoutKt.mainAxisMin(inCheckout, true, Constraints.getMaxHeight(constraint));
            FlowLayoutKt.crossAxisMin(inCheckout, true, i);
            if (inCheckout instanceof Measurable) {
                widget = inCheckout;
            }
            // When inCheckout is not a Measurable, widget stays null and b is cleared.
            b = (Measurable) widget;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FlowLayoutOverflowState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = FlowLayoutOverflow.OverflowType.Clip.hashCode();
        int i2 = HashUtil.combine(0, i * 31, 31);
        return Integer.hashCode(0) + i2;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + FlowLayoutOverflow.OverflowType.Clip + ", minLinesToShowCollapse=" + 0 + ", minCrossAxisSizeToShowCollapse=" + 0 + ")";
    }
}
