package unnamed;

public abstract class IntrinsicWidthNode extends zw2.c implements ac2 {
    @Override
    public final ls2 b(ms2 measureScope, js2 measurable, long constraints) {
        // Every subclass must be a v72, or this cast throws ClassCastException.
        v72 node = (v72) this;
        int width;
        // Width is fixed to one value: C when node.r is Min, otherwise E.
        if (node.r == q72.Min) {
            width = measurable.C(rt0.g(constraints));
        } else {
            width = measurable.E(rt0.g(constraints));
        }
        // A negative width is clamped to 0 before building constraints.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            g52.a("width must be >= 0");
        }
        long fixedConstraints = st0.h(width, width, 0, Integer.MAX_VALUE);
        // With node.s set, the fixed width is combined with the incoming constraints. Otherwise
        // the incoming ones are ignored.
        xi3 placeable = measurable.F(node.s ? st0.e(constraints, fixedConstraints) : fixedConstraints);
        int placeableWidth = placeable.d;
        int placeableHeight = placeable.e_3;
        r72 placement = new r72(placeable, (byte) 0);
        return measureScope.w0(placeableWidth, placeableHeight, le1.d, placement);
    }

    @Override
    public final int j(androidx.compose.ui.node.g scope, n72 measurable, int size) {
        return measurable.m(size);
    }

    @Override
    public final int y(androidx.compose.ui.node.g scope, n72 measurable, int size) {
        return measurable.a0(size);
    }
}
