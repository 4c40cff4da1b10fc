// Stands in for androidx.compose.ui.geometry.Offset's operators and equals/toString, whose mangled JVM names (equals-impl0, plus-MK-Hz9U...) Java cannot call.
package unnamed

import androidx.compose.ui.geometry.Offset

object OffsetUtils {
    @JvmStatic fun equalsOffset(a: Long, b: Long): Boolean = Offset(a) == Offset(b)
    @JvmStatic fun formatOffset(packed: Long): String = Offset(packed).toString()
    @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    @JvmStatic fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
    @JvmStatic fun times(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue
    @JvmStatic fun distance(packed: Long): Float = Offset(packed).getDistance()
}
