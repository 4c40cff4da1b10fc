/*
 * Tween animation over a fixed duration with no delay: the value eases from initial to target as
 * play time runs, and velocity is a one-millisecond backward difference.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatAnimationSpec;

public final class TweenSpec implements FloatAnimationSpec {
    public final int durationMillis;
    public final Easing easing;
    public final long durationNanos;
    public final long delayNanos;

    public TweenSpec(int i, Easing easing) {
        this.durationMillis = i;
        this.easing = easing;
        // Milliseconds become nanoseconds: 300 gives 300,000,000.
        this.durationNanos = (long) (1000000L * i);
        this.delayNanos = 0L;
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Play time is clamped into [0, duration], so times before the start or after the end read
        // as those ends.
        long j = playTimeNanos - this.delayNanos;
        long j2 = this.durationNanos;
        long j3 = 0;
        if (j >= 0) {
            j3 = j;
        }
        if (j3 <= j2) {
            j2 = j3;
        }
        if (j2 == 0) {
            return initialVelocity;
        }
        // The value changes over the last millisecond, scaled by 1000 to units per second; a
        // negative earlier time is clamped to 0 by getValueFromNanos.
        long j4 = j2 - 1000000;
        float previous = getValueFromNanos(j4, initialValue, targetValue, initialVelocity);
        return (getValueFromNanos(j2, initialValue, targetValue, initialVelocity) - previous) * 1000.0f;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long j = playTimeNanos - this.delayNanos;
        long j2 = this.durationNanos;
        long j3 = 0;
        if (j >= 0) {
            j3 = j;
        }
        if (j3 <= j2) {
            j2 = j3;
        }
        // A zero duration jumps straight to the eased end, which avoids dividing by zero.
        float eased = this.easing.transform(this.durationMillis == 0 ? 1.0f : (float) j2 / this.durationNanos);
        // Linear blend: from 0 to 10 with an eased fraction of 0.25 gives 2.5.
        return targetValue * eased + (1.0f - eased) * initialValue;
    }
}
