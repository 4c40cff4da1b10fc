// Stands in for the geometry factory Rect(offset: Offset, size: Size), whose mangled JVM name (Rect-tz77jQw) javac cannot call,
// Rect.getSize-NH-jbRc and MultiParagraph.getOffsetForPosition-k-4lQ0M.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object Rects {
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        val s = Size(size)
        return Rect(left, top, left + s.width, top + s.height)
    }

    /** Rect.getSize-NH-jbRc: the packed Size (width high, height low). */
    @JvmStatic
    fun size(rect: Rect): Long = rect.size.packedValue

    /** MultiParagraph.getOffsetForPosition-k-4lQ0M for a packed Offset. */
    @JvmStatic
    fun offsetForPosition(paragraph: androidx.compose.ui.text.MultiParagraph, position: Long): Int =
        paragraph.getOffsetForPosition(androidx.compose.ui.geometry.Offset(position))
}
