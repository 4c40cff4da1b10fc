@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.ScrollableNode

/**
 * Throws ClassCastException when the receiver is not a ScrollableNode.
 */
internal suspend fun DragGestureNode.scrollSemanticsCoroutine(offset: Long): Any? = ScrollableCalls.semanticsScrollBy(ScrollableCalls.scrollingLogic(this as ScrollableNode), offset)
