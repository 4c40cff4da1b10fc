package unnamed;

public final class FlowLayoutOverflowState {
    public js2 a_4;

    public js2 b;

    public final void a(IntrinsicMeasurer primPage, IntrinsicMeasurer inCheckout, long data) {
        long constraint = Layouts.toConstraint(data, oc2.Horizontal);
        Object widget = null;
        if (primPage != null) {
            int defaultValue = FlowConstants.DEFAULT;
            int i = primPage.findIndex(rt0.g(constraint));
            new PackedIndex(PackedIndex.pack(i, primPage.sizeAt(i)));
            a_4 = (primPage instanceof js2) ? (js2) primPage : null;
        }
        if (inCheckout != null) {
            int defaultValue = FlowConstants.DEFAULT;
            int i = inCheckout.findIndex(rt0.g(constraint));
            new PackedIndex(PackedIndex.pack(i, inCheckout.sizeAt(i)));
            if (inCheckout instanceof js2) {
                widget = inCheckout;
            }
            b = (js2) widget;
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
        int i = dm1.a.Clip.hashCode();
        int i2 = HashUtil.combine(0, i * 31, 31);
        return Integer.hashCode(0) + i2;
    }

    @Override
    public final String toString() {
        return "FlowLayoutOverflowState(type=" + dm1.a.Clip + ", minLinesToShowCollapse=" + 0 + ", minCrossAxisSizeToShowCollapse=" + 0 + ")";
    }
}
