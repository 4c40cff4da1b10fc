/*
 * An animation spec of fixed length, where capacity is the duration in milliseconds and there is
 * no delay. Values and velocities come from a FloatTweenSpec with that duration and the given
 * easing, wrapped so it works on animation vectors. getDurationMillis returns the same capacity,
 * so code that measures the animation's length agrees with the tween that produces its values.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatTweenSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class WindowedCache<V extends AnimationVector> implements VectorizedDurationBasedAnimationSpec<V> {
    public final int capacity;
    public final VectorizedFloatAnimationSpec<V> cache;

    public WindowedCache(int capacity, Easing easing) {
        this.capacity = capacity;

        // The 0 argument is the tween's delay, matching getDelayMillis; e.g. capacity 300 gives a
        // 300 ms tween that starts at once.
        this.cache = new VectorizedFloatAnimationSpec<>(
                new FloatTweenSpec(capacity, 0, easing)
        );
    }

    // delegates to the wrapped spec
    @Override
    public final V getValueFromNanos(long playTimeNanos, V initial,
                     V target, V initialVelocity) {
        return cache.getValueFromNanos(playTimeNanos, initial, target, initialVelocity);
    }

    @Override
    public final int getDelayMillis() {
        return 0;
    }

    @Override
    public final int getDurationMillis() {
        return capacity;
    }

    // delegates to the wrapped spec
    @Override
    public final V getVelocityFromNanos(long playTimeNanos, V initial,
                     V target, V initialVelocity) {
        return cache.getVelocityFromNanos(playTimeNanos, initial, target, initialVelocity);
    }
}
