// Stands in for Compose UI's LayoutAwareModifierNode as TraversalNode (the first commit's copy of
// DragAndDropNode) implements it: onRemeasured(IntSize), a name javac cannot declare, hands the
// packed size to onTick.
package unnamed

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

interface RemeasuredNode : LayoutAwareModifierNode {
    override fun onRemeasured(size: IntSize) {
        onTick(size.packedValue)
    }

    /** The node's new size, a packed IntSize (width high, height low). */
    fun onTick(time: Long)
}
