/*
 * Pairs a function from a value to an animation vector with one back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationVector;

public interface BidirectionalConverter<T, V extends AnimationVector> {
    Function1<T, V> forward();

    Function1<V, T> backward();
}
