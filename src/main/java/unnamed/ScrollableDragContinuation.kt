/*
 * Wraps this scroll scope and the ScrollLogic in a ScrollDragScope and runs the block with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.ScrollLogic
import androidx.compose.foundation.gestures.ScrollScope

private suspend fun ScrollScope.runScrollableDrag(
    scrollLogic: ScrollLogic,
    block: suspend (ScrollDragScope) -> Unit
) {
    block(ScrollDragScope(this, scrollLogic))
}
