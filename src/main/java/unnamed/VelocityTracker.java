/*
 * Computes, for each component of an animation vector, the fling velocity at a given play time.
 * Each component's velocity seeds a fling from the spec's calculator, and AndroidFlingSpline gives
 * the velocity coefficient at that point in the fling. The result is written into one lazily
 * created vector, which every call overwrites and returns. threshold is always 0.
 */
package unnamed;

import androidx.compose.animation.AndroidFlingSpline;
import androidx.compose.animation.FlingCalculator;
import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.internal.Intrinsics;

public final class VelocityTracker<V extends AnimationVector> {

    public final FlingDecaySpec estimator;
    public final float threshold;
    public V velocityVector;
    public V velocityCache;
    public V targetVector;

    public VelocityTracker(FlingDecaySpec flingDecaySpec) {
        this.estimator = flingDecaySpec;
        this.threshold = 0.0f;
    }

    public final float getThreshold() {
        return threshold;
    }

    public final V computeVelocity(long playTimeNanos, V value, V velocityVector) {
        AnimationVector vector = this.velocityVector;
        if (vector == null) {
            // The vector is created from value only on the first call. Later calls reuse and
            // overwrite it, so callers share one instance.
            vector = value.newVector$animation_core();
            this.velocityVector = (V) vector;
        }
        int size = vector.getSize$animation_core();
        for (int i = 0; i < size; i++) {
            AnimationVector vector2 = this.velocityVector;
            if (vector2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            float velocity = velocityVector.get$animation_core(i);
            // Integer division turns nanoseconds into whole milliseconds, so 2,500,000 ns becomes
            // 2 ms.
            long j = playTimeNanos / 1000000L;
            FlingCalculator.FlingInfo info = this.estimator.calculator.flingInfo(velocity);
            long duration = info.getDuration();
            // The spline is sampled at elapsed time over fling duration, and a non-positive
            // duration samples at 1.0.
            float coefficient = AndroidFlingSpline.INSTANCE.flingPosition(duration > 0L ? (float) j / duration : 1.0f).getVelocityCoefficient();
            // Velocity is sign × coefficient × distance / duration, times 1000 for per-second
            // units. For example, distance 500, duration 250 ms and coefficient 1 give 2000.
            vector2.set$animation_core(i, Math.signum(info.getInitialVelocity()) * coefficient * info.getDistance() / duration * 1000.0f);
        }
        AnimationVector vector3 = this.velocityVector;
        if (vector3 != null) {
            return (V) vector3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }
}
