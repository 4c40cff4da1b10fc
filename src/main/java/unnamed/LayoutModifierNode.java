/*
 * Layout modifier node that measures its single child with the incoming constraints and reports
 * the child's own width and height. Placement is handed to a MeasureLambda built with this node,
 * the measured child and type 2.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class LayoutModifierNode extends JavaLayoutModifierNode {
    public Function1<? super Density, IntOffset> block;
    public boolean effectHasRun;

    public LayoutModifierNode() {
        throw null;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = MeasureCalls.measure(measurable, constraints);
        // No alignment lines are reported, which is why an empty map is passed.
        return measureScope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), new MeasureLambda(this, placeable, (byte) 2));
    }

    /**
     * The int argument is ignored, and the fields keep their default values.
     */
    public LayoutModifierNode(int i) {}
}
