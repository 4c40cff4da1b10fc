package unnamed;

import androidx.compose.animation.core.AnimationVector;

/**
 * Spec for which {@link #isExpandable()} is always false.
 */
public interface ExpandableItem<V extends AnimationVector> extends androidx.compose.animation.core.VectorizedAnimationSpec<V> {

    /**
     * Implementations inherit false and override this only to opt in.
     */
    @Override
    default boolean isInfinite() {
        return false;
    }
}
