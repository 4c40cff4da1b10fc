@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.DragGestureNode
// The library node under another name: a plain import of an internal class loses to the stub
// unnamed.ScrollableNode (ui's scroll-capture candidate).
import androidx.compose.foundation.gestures.ScrollableNode as FoundationScrollableNode

/**
 * Throws ClassCastException when the receiver is not a ScrollableNode.
 */
internal suspend fun DragGestureNode.scrollSemanticsCoroutine(offset: Long): Any? = ScrollableCalls.semanticsScrollBy(ScrollableCalls.scrollingLogic(this as FoundationScrollableNode), offset)
