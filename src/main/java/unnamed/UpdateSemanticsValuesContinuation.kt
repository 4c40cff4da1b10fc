/*
 * Suspends while the node's state scrolls to the item at the given index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

internal suspend fun LazyLayoutSemanticsNode.updateSemanticsValuesContinuation(index: Int) {
    state.scrollToItem(index)
}
