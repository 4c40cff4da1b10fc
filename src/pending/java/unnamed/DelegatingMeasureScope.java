package unnamed;

import java.util.Map;

/**
 * Forwards density and unit conversions to delegate, but reports its own layoutDirection and
 * builds measure results itself.
 */
public final class DelegatingMeasureScope implements MeasureScope, IntrinsicMeasureScope {
    public final IntrinsicMeasureScope delegate;
    public final LayoutDirection layoutDirection;

    public DelegatingMeasureScope(IntrinsicMeasureScope intrinsicMeasureScope, LayoutDirection layoutDirection) {
        this.delegate = intrinsicMeasureScope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float E0(int i) {
        return this.delegate.E0(i);
    }

    @Override
    public final float H0(float f) {
        return this.delegate.H0(f);
    }

    @Override
    public final float K0() {
        return this.delegate.K0();
    }

    @Override
    public final boolean M0() {
        return this.delegate.M0();
    }

    @Override
    public final long O(float f) {
        return this.delegate.O(f);
    }

    @Override
    public final long P(long j) {
        return this.delegate.P(j);
    }

    @Override
    public final float Q0(float f) {
        return this.delegate.Q0(f);
    }

    @Override
    public final float d0(long j) {
        return this.delegate.d0(j);
    }

    @Override
    public final LayoutResult f1(int width, int height, Map<AlignmentLine, Integer> alignmentLines, Function1<? super RulerScope, Unit> rulers, Function1<? super Placeable.PlacementScope, Unit> placementBlock) {
        // Negative sizes are clamped to 0 before the range check.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // -16777216 masks every bit above the low 24. For example, 16777216 (2^24) fails and
        // 16777215 passes.
        if ((width & (-16777216)) != 0 || (height & (-16777216)) != 0) {
            LayoutChecks.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new MeasureResult(width, height, alignmentLines, rulers);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Returns the direction given to the constructor, not the delegate's.
        return this.layoutDirection;
    }

    @Override
    public final int k1(float f) {
        return this.delegate.k1(f);
    }

    @Override
    public final long u1(long j) {
        return this.delegate.u1(j);
    }

    @Override
    public final float w1(long j) {
        return this.delegate.w1(j);
    }

    @Override
    public final long z0(float f) {
        return this.delegate.z0(f);
    }
}
