// Stands in for nothing: a bridge to DragAndDropNode's internal size (getSize-YbymL2g$ui_release),
// whose mangled name javac cannot call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.draganddrop.DragAndDropNode

object DragAndDropCalls {
    /** The node's measured size, a packed IntSize (width high, height low). */
    @JvmStatic
    fun size(node: DragAndDropNode): Long = node.size.packedValue
}
