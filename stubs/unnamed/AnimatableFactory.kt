// Stands in for R8's outline of animation-core's `Animatable(initialValue)` (the call with the
// default visibility threshold, which javac cannot make through `Animatable$default`).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

object AnimatableFactory {
    /** A float Animatable starting at [initialValue], with the library's default threshold. */
    @JvmStatic
    fun create(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}
