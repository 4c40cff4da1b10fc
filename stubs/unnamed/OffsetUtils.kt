// Stands in for androidx.compose.ui.geometry.Offset's equals-impl0 and toString-impl, whose mangled JVM names Java cannot call.
package unnamed

import androidx.compose.ui.geometry.Offset

object OffsetUtils {
    @JvmStatic fun equalsOffset(a: Long, b: Long): Boolean = Offset(a) == Offset(b)
    @JvmStatic fun formatOffset(packed: Long): String = Offset(packed).toString()
}
