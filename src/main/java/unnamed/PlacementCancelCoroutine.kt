/*
 * Resets an item's placement offset to zero and marks its placement animation as not running; the
 * suppression lets it reach members that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.ui.unit.IntOffset

private class PlacementCancelCoroutine(
    private val owner: LazyLayoutItemAnimation,
) {
    suspend fun run() {
        val animation = owner.placementDeltaAnimation
        // The offset snaps to zero before setPlacementDelta is called.
        animation.snapTo(IntOffset.Zero)
        owner.setPlacementDelta(0L)
        owner.placementAnimationInProgressState.value = false
    }
}
