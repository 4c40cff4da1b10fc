/*
 * Adapts a LayoutModifierNodeCoordinator into a MeasureScope. Density, font scale and layout
 * direction all come from that node, many through DensityCalls. The five-argument layout checks
 * the size and wraps the result in MeasuredLayoutResult, which holds this wrapper so it can place
 * children through the node.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.ApproachLayoutModifierNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.node.LayoutModifierNodeCoordinator;
import kotlin.Unit;

public final class MeasureScopeWrapper extends JavaMeasureScope implements MeasureScope {

    /**
     * Source of density, font scale and layout direction for every conversion below.
     */
    public final LayoutModifierNodeCoordinator node;

    public ApproachLayoutModifierNode owner;

    public boolean active;

    public MeasureScopeWrapper(LayoutModifierNodeCoordinator node, ApproachLayoutModifierNode owner) {
        this.node = node;
        this.owner = owner;
    }

    @Override
    public final float toDp(int i) {
        return DensityCalls.toDp(this.node, i);
    }

    @Override
    public final float toDp(float f) {
        // Pixels divided by density: for example, 30 px at density 2.0 gives 15 dp.
        return f / this.node.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.node.getFontScale();
    }

    @Override
    public final long dpToSp(float f) {
        return DensityCalls.dpToSp(this.node, f);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return DensityCalls.dpSizeToSize(this.node, j);
    }

    @Override
    public final float textUnitToPx(long j) {
        return DensityCalls.textUnitToPx(this.node, j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.node.getLayoutDirection();
    }

    @Override
    public final int roundToPx(float f) {
        return DensityCalls.roundToPx(this.node, f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return DensityCalls.sizeToDpSize(this.node, j);
    }

    @Override
    public final float textUnitToDp(long j) {
        return DensityCalls.textUnitToDp(this.node, j);
    }

    @Override
    public final long pxToSp(float f) {
        return DensityCalls.pxToSp(this.node, f);
    }

    @Override
    public final float getDensity() {
        return this.node.getDensity();
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult layout(int i, int i2, Map<AlignmentLine, Integer> map, Function1<? super Placeable.PlacementScope, Unit> function1) {
        // Goes to the node's own layout with no rulers, not to the checked overload below.
        return this.node.layout(i, i2, map, (Function1<? super RulerScope, Unit>) null, function1);
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult layout(int i, int i2, Map<AlignmentLine, Integer> map, Function1<? super RulerScope, Unit> function1, Function1<? super Placeable.PlacementScope, Unit> function12) {
        // The mask covers every bit above the low 24. A width or height of 16777216 or more fails,
        // and so does any negative value, because its sign bit is set. For example, 16777215
        // passes and -1 fails.
        if ((i & -16777216) != 0 || (-16777216 & i2) != 0) {
            SizeChecker.reject("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and " + 16777215 + '.');
        }
        return new MeasuredLayoutResult(i, i2, map, function1, function12, this);
    }

    @Override
    public final boolean isLookingAhead() {
        // Always answers false, so code that reads this scope treats every measurement as a normal
        // pass, never a lookahead.
        return false;
    }

    @Override
    public final float toPx(float f) {
        // Density times dp: for example, 15 dp at density 2.0 gives 30 px.
        return this.node.getDensity() * f;
    }
}
