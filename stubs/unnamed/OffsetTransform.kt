// Stands in for PopupPositionProvider as Java implements and calls it: calculatePosition takes and
// returns value classes (IntSize, IntOffset), so its name is mangled (calculatePosition-llwVHH4) and
// javac can neither override nor call it. CachedTransform (foundation's
// MaintainWindowPositionPopupPositionProvider) implements transform with the sizes and the offset packed.
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

interface OffsetTransform : PopupPositionProvider {
    /** The popup's position, packed, for the anchor's bounds, the window's size and the popup's size (both packed). */
    fun transform(bounds: IntRect, start: Long, direction: LayoutDirection, end: Long): Long

    override fun calculatePosition(
        anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize,
    ): IntOffset = IntOffset(transform(anchorBounds, windowSize.packedValue, layoutDirection, popupContentSize.packedValue))

    companion object {
        /** provider.calculatePosition with the sizes and the result packed. */
        @JvmStatic
        fun compute(provider: PopupPositionProvider, bounds: IntRect, start: Long, direction: LayoutDirection, end: Long): Long =
            provider.calculatePosition(bounds, sizeOf(start), direction, sizeOf(end)).packedValue

        private fun sizeOf(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())
    }
}
