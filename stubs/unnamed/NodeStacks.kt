// Stands in for compose-ui's private MutableVector<Modifier.Node>?.pop() (DelegatableNodeKt), the stack step of the
// depth-first walks over a modifier node's delegates.
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

object NodeStacks {
    /** Takes the last node off [stack]; null when the stack is null or empty. */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}
