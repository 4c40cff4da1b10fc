/*
 * An IntrinsicMeasureScope adapter that reuses another scope for density but supplies its own
 * layout direction. Each dp, sp and px conversion forwards to DensityCalls together with the
 * delegate. Density, font scale and lookahead state are read straight from the delegate.
 * getLayoutDirection returns the direction given to the constructor, not the delegate's. layout
 * clamps and range-checks the size and wraps it, with alignment lines and rulers, in this
 * package's MeasureResult; the placement block is not passed to that result.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.AlignmentLine;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerScope;
import kotlin.Unit;

public final class DelegatingMeasureScope extends JavaMeasureScope implements IntrinsicMeasureScope {
    public final IntrinsicMeasureScope delegate;
    public final LayoutDirection layoutDirection;

    /**
     * The layoutDirection argument overrides the delegate's direction for everything measured
     * through this scope.
     */
    public DelegatingMeasureScope(IntrinsicMeasureScope intrinsicMeasureScope, LayoutDirection layoutDirection) {
        this.delegate = intrinsicMeasureScope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float toDp(int i) {
        return DensityCalls.toDp(this.delegate, i);
    }

    @Override
    public final float toDp(float f) {
        return DensityCalls.toDp(this.delegate, f);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final long dpToSp(float f) {
        return DensityCalls.dpToSp(this.delegate, f);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return DensityCalls.dpSizeToSize(this.delegate, j);
    }

    @Override
    public final float toPx(float f) {
        return DensityCalls.toPx(this.delegate, f);
    }

    @Override
    public final float textUnitToPx(long j) {
        return DensityCalls.textUnitToPx(this.delegate, j);
    }

    @Override
    public final androidx.compose.ui.layout.MeasureResult layout(int width, int height, Map<AlignmentLine, Integer> alignmentLines, Function1<? super RulerScope, Unit> rulers, Function1<? super Placeable.PlacementScope, Unit> placementBlock) {
        // Negative sizes are clamped to 0 before the range check, so width -5 becomes 0 and
        // passes.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // -16777216 is 0xFF000000, so this test catches any bit above the low 24. For example,
        // 16777215 passes, while 16777216 sets bit 24 and reaches LayoutChecks.fail with the
        // message.
        if ((width & (-16777216)) != 0 || (height & (-16777216)) != 0) {
            LayoutChecks.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // Only width, height, alignment lines and rulers are stored in the result.
        return new MeasureResult(width, height, alignmentLines, rulers);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final int roundToPx(float f) {
        return DensityCalls.roundToPx(this.delegate, f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return DensityCalls.sizeToDpSize(this.delegate, j);
    }

    @Override
    public final float textUnitToDp(long j) {
        return DensityCalls.textUnitToDp(this.delegate, j);
    }

    @Override
    public final long pxToSp(float f) {
        return DensityCalls.pxToSp(this.delegate, f);
    }
}
