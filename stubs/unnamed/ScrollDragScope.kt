// Stands in for the drag scope that foundation's ScrollableNode builds over a ScrollScope and its ScrollLogic for a drag (no such class survives in foundation 1.9.4).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.gestures.ScrollLogic
import androidx.compose.foundation.gestures.ScrollScope

internal class ScrollDragScope(val scrollScope: ScrollScope, val scrollLogic: ScrollLogic)
