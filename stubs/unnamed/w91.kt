// Stands in for R8's w91: the per-delta lambda of Compose foundation's DraggableNode.drag
// (`forEachDelta { dragDelta -> dragBy(...) }`), which has no public type in the library. It turns
// each drag delta into a drag of the node's state along the orientation, reversed when the node
// runs in reverse, as the library's lambda does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.DragEvent.DragDelta
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import java.lang.reflect.Method

internal class w91(
    private val scope: DragScope,
    private val node: DraggableNode,
    private val orientation: Orientation
) : (DragDelta) -> Unit {
    /** Drags [scope] by [dragDelta]'s component along [orientation] (y when Vertical, else x). */
    override fun invoke(dragDelta: DragDelta) {
        val delta = reverseIfNeeded(node, dragDelta.delta.packedValue)
        val bits = if (orientation == Orientation.Vertical) delta and 0xffffffffL else delta ushr 32
        scope.dragBy(Float.fromBits(bits.toInt()))
    }

    private companion object {
        /** The node's private reverseIfNeeded(Offset): the delta negated when reverseDirection is set. */
        val reverse: Method by lazy {
            ReflectiveCalls.method(
                DraggableNode::class.java, "access\$reverseIfNeeded-MK-Hz9U",
                DraggableNode::class.java, Long::class.javaPrimitiveType
            )
        }

        fun reverseIfNeeded(node: DraggableNode, delta: Long): Long =
            ReflectiveCalls.invoke(reverse, null, node, delta) as Long
    }
}
