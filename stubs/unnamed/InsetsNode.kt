// Stands in for the R8-made window-insets node that LayoutNodeElement creates: a delegating node that runs the insets node it is given as its delegate.
package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

/** Delegates to [insets], the node LayoutNodeElement looked up for its key. */
class InsetsNode : DelegatingNode() {
    /** The node this one currently delegates to. */
    @JvmField
    var insets: DelegatableNode? = null

    /** Starts delegating to [node]. */
    fun attach(node: DelegatableNode) {
        delegate(node)
    }

    /** Stops delegating to [node]; null means nothing was attached. */
    fun detach(node: DelegatableNode?) {
        if (node != null) undelegate(node)
    }
}
