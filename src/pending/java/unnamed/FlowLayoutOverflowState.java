package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.Constraints;

public final class FlowLayoutOverflowState {
    public Measurable a_4;

    public Measurable b;

    public final void a(IntrinsicMeasurable primPage, IntrinsicMeasurable inCheckout, long data) {
        long constraint = Layouts.toConstraint(data, LayoutOrientation.Horizontal);
        Object widget = null;
        if (primPage != null) {
            int defaultValue = FlowConstants.DEFAULT;
            int i = primPage.findIndex(Constraints.g(constraint));
            new PackedIndex(PackedIndex.pack(i, primPage.sizeAt(i)));
            a_4 = (primPage instanceof Measurable) ? (Measurable) primPage : null;
        }
        if (inCheckout != null) {
            int defaultValue = FlowConstants.DEFAULT;
            int i = inCheckout.findIndex(Constraints.g(constraint));
            new PackedIndex(PackedIndex.pack(i, inCheckout.sizeAt(i)));
            if (inCheckout instanceof Measurable) {
                widget = inCheckout;
            }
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
        int i = FlowLayoutOverflow.a.Clip.hashCode();
        int i2 = HashUtil.combine(0, i * 31, 31);
        return Integer.hashCode(0) + i2;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + FlowLayoutOverflow.a.Clip + ", minLinesToShowCollapse=" + 0 + ", minCrossAxisSizeToShowCollapse=" + 0 + ")";
    }
}
