package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface ValueSpec<T> {
    <V extends AnimationVector> VectorSpec<V> toVectorSpec(ValueConverter<T, V> converter);
}
