/*
 * Builds a delta handler with w91 from the drag scope, the node and the orientation, then runs
 * dragBlock with it, so the block drives the drag by passing each DragDelta to that handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.DragEvent.DragDelta
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation

internal suspend fun drag(
    scope: DragScope,
    dragScope: DraggableNode,
    velocity: Orientation,
    dragBlock: suspend ((DragDelta) -> Unit) -> Unit
) {
    val dragScopeInstance = w91(scope, dragScope, velocity)
    dragBlock.invoke(dragScopeInstance)
}
