package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface ScoredItem<V extends AnimationVector> extends ExpandableItem<V> {
    int priority();
    int weight();

    // Sum of priority and weight, scaled by one million.
    @Override
    default long getDurationNanos(V v1, V v2, V v3) {
        int p = priority();
        int w = weight();
        // p + w is added as int, then widened and scaled.
        return (long) (p + w) * 1_000_000L;
    }
}
