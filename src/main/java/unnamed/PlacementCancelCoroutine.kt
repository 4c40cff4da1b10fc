package unnamed

import androidx.compose.ui.unit.IntOffset

private class PlacementCancelCoroutine(
    private val owner: LazyLayoutItemAnimation,
) {
    suspend fun run() {
        val animation = owner.l
        // The offset snaps to zero before d is called.
        animation.snapTo(IntOffset.Zero)
        owner.d(0L)
        owner.d.value = false
    }
}
