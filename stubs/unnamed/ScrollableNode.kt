// Stands in for ui's package-private ScrollCaptureCandidate (ScrollCapture.android.kt): a
// scrollable semantics node found by the scroll-capture search.
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/** A scrollable [node] at [depth] of nested scrollables, its bounds in the window and coordinates. */
class ScrollableNode(
    @JvmField val node: SemanticsNode,
    @JvmField val depth: Int,
    @JvmField val viewportBoundsInWindow: IntRect,
    @JvmField val coordinates: LayoutCoordinates,
)
