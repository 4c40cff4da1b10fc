// Stands in for the geometry factory Rect(offset: Offset, size: Size), whose mangled JVM name (Rect-tz77jQw) javac cannot call.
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
}
