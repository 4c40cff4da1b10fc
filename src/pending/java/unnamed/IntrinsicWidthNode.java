package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.collections.EmptyMap;

public abstract class IntrinsicWidthNode extends Modifier.Node implements androidx.compose.ui.node.LayoutModifierNode {
    @Override
    public final androidx.compose.ui.layout.MeasureResult b(ms2 measureScope, Measurable measurable, long constraints) {
        // Every subclass must be a v72, or this cast throws ClassCastException.
        androidx.compose.foundation.layout.IntrinsicWidthNode node = (androidx.compose.foundation.layout.IntrinsicWidthNode) this;
        int width;
        // Width is fixed to one value: C when node.r is Min, otherwise E.
        if (node.r == IntrinsicSize.Min) {
            width = measurable.C(Constraints.g(constraints));
        } else {
            width = measurable.E(Constraints.g(constraints));
        }
        // A negative width is clamped to 0 before building constraints.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            InlineClassHelperKt.a("width must be >= 0");
        }
        long fixedConstraints = ConstraintsKt.Constraints(width, width, 0, Integer.MAX_VALUE);
        // With node.s set, the fixed width is combined with the incoming constraints. Otherwise
        // the incoming ones are ignored.
        Placeable placeable = measurable.F(node.s ? ConstraintsKt.e(constraints, fixedConstraints) : fixedConstraints);
        int placeableWidth = placeable.width;
        int placeableHeight = placeable.height;
        r72 placement = new r72(placeable, (byte) 0);
        return measureScope.w0(placeableWidth, placeableHeight, EmptyMap.d, placement);
    }

    @Override
    public final int j(androidx.compose.ui.node.g scope, IntrinsicMeasurable measurable, int size) {
        return measurable.m(size);
    }

    @Override
    public final int y(androidx.compose.ui.node.g scope, IntrinsicMeasurable measurable, int size) {
        return measurable.a0(size);
    }
}
