package unnamed;

import java.util.Map;

/**
 * Measure scope that forwards conversions to node and builds size-checked layout results.
 */
public final class MeasureScopeWrapper implements MeasureScope, LayoutDirectionSource {

    public final androidx.compose.ui.node.d node;

    public Owner owner;

    public boolean active;

    public MeasureScopeWrapper(androidx.compose.ui.node.d node, Owner owner) {
        this.node = node;
        this.owner = owner;
    }

    @Override
    public final float E0(int i) {
        return this.node.E0(i);
    }

    @Override
    public final float H0(float f) {
        // Divides by density: 30 at density 3.0 gives 10.
        return f / this.node.getDensity();
    }

    @Override
    public final float K0() {
        return this.node.K0();
    }

    @Override
    public final long O(float f) {
        return this.node.O(f);
    }

    @Override
    public final long P(long j) {
        return this.node.P(j);
    }

    @Override
    public final float d0(long j) {
        return this.node.d0(j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.node.x.C;
    }

    @Override
    public final int k1(float f) {
        return this.node.k1(f);
    }

    @Override
    public final long u1(long j) {
        return this.node.u1(j);
    }

    @Override
    public final float w1(long j) {
        return this.node.w1(j);
    }

    @Override
    public final long z0(float f) {
        return this.node.z0(f);
    }

    @Override
    public final float getDensity() {
        return this.node.getDensity();
    }

    @Override
    public final MeasureResult w0(int i, int i2, Map<Combiner, Integer> map, Function1<? super FrameInfo.Placement, Unit> function1) {
        // Passes no placement block, so the resulting getPlacementBlock returns null.
        return this.node.f1(i, i2, map, (Function1<? super PlacementScope, Unit>) null, function1);
    }

    @Override
    public final MeasureResult f1(int i, int i2, Map<Combiner, Integer> map, Function1<? super PlacementScope, Unit> function1, Function1<? super FrameInfo.Placement, Unit> function12) {
        // The mask rejects any dimension above 16777215 (24 bits). Negative sizes are rejected
        // too, because their sign bit is set.
        if ((i & -16777216) != 0 || (-16777216 & i2) != 0) {
            SizeChecker.reject("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and " + 16777215 + '.');
        }
        // The result keeps a reference to this scope, which it uses when placing children.
        return new MeasuredLayoutResult(i, i2, map, function1, function12, this);
    }

    @Override
    public final boolean M0() {
        // Always false for this scope.
        return false;
    }

    @Override
    public final float Q0(float f) {
        // Multiplies by density, the inverse of H0: 10 at density 3.0 gives 30.
        return this.node.getDensity() * f;
    }
}
