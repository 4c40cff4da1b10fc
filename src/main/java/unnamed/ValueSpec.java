/*
 * Animation spec for values of type T that turns itself into a vectorized spec using a converter
 * between T and animation vectors.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface ValueSpec<T> {
    <V extends AnimationVector> VectorizedAnimationSpec<V> toVectorSpec(TwoWayConverter<T, V> converter);
}
