@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.DragGestureNode
// The library node under another name: a plain import of an internal class loses to the stub
// unnamed.ScrollableNode (ui's scroll-capture candidate).
import androidx.compose.foundation.gestures.ScrollableNode as FoundationScrollableNode

/**
* A coroutine bound to a scroll node to scroll by some delta.
*
* @param node the scroll node whose scrolling state receives the delta
* @param deltaX delta value to be scrolled by horizontally
* @param deltaY delta value to be scrolled by vertically
*/
internal class ScrollByCoroutine(
   private val node: DragGestureNode,
   private val deltaX: Float,
   private val deltaY: Float,
) {
   internal suspend fun run() {
      // X goes in the high 32 bits and Y in the low 32. The mask stops Y's sign extension from
      // overwriting X, for example with -1f.
      val delta  =  (deltaX.toRawBits().toLong() shl 32) or (deltaY.toRawBits().toLong() and 0xFFFFFFFFL)
      ScrollableCalls.semanticsScrollBy(ScrollableCalls.scrollingLogic(node as FoundationScrollableNode), delta)
   }
}
