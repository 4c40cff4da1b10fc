// Stands in for androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation, internal to the library (R8 names: l placementDeltaAnimation, d placementDelta setter and isPlacementAnimationInProgress).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset

class LazyLayoutItemAnimation {
    val l = Animatable(IntOffset.Zero, IntOffset.VectorConverter)
    val d: MutableState<Boolean> = mutableStateOf(false)
    private var placementDelta = IntOffset.Zero
    fun d(delta: Long) { placementDelta = IntOffset(delta) }
}
