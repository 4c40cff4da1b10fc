// Reaches the private parts of Compose foundation 1.9.4's internal LazyLayoutItemAnimation that
// PlacementCancelCoroutine.kt (the first commit's copy of its cancelPlacementAnimation() body) reads
// and writes, by reflection, as no member of the library's API reaches them: its placement-delta
// Animatable, its placementDelta setter (mangled, packed IntOffset) and the state behind
// isPlacementAnimationInProgress.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset

private fun itemAnimationField(name: String) =
    LazyLayoutItemAnimation::class.java.getDeclaredField(name).apply { isAccessible = true }

private val placementDeltaAnimationField by lazy { itemAnimationField("placementDeltaAnimation") }
private val placementAnimationInProgressField by lazy { itemAnimationField("isPlacementAnimationInProgress\$delegate") }
private val setPlacementDeltaMethod by lazy {
    ReflectiveCalls.method(LazyLayoutItemAnimation::class.java, "setPlacementDelta--gyyYBs", java.lang.Long.TYPE)
}

/** The Animatable that moves the item by its placement delta. */
@Suppress("UNCHECKED_CAST")
val LazyLayoutItemAnimation.placementDeltaAnimation: Animatable<IntOffset, AnimationVector2D>
    get() = placementDeltaAnimationField.get(this) as Animatable<IntOffset, AnimationVector2D>

/** Sets the placement delta (a packed IntOffset). */
fun LazyLayoutItemAnimation.setPlacementDelta(delta: Long) {
    ReflectiveCalls.invoke(setPlacementDeltaMethod, this, delta)
}

/** The state behind isPlacementAnimationInProgress, whose setter is private. */
@Suppress("UNCHECKED_CAST")
val LazyLayoutItemAnimation.placementAnimationInProgressState: MutableState<Boolean>
    get() = placementAnimationInProgressField.get(this) as MutableState<Boolean>
