// Stands in for androidx.compose.ui.geometry.SizeKt's Size.center (JVM name getCenter-uvyYCjk, which javac cannot
// call), the helper the first commit's DrawingScope names SizeUtils.centerOf.
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

object SizeUtils {
    /** The centre of the packed Size [size] (half its width, half its height), as a packed Offset. */
    @JvmStatic
    fun centerOf(size: Long): Long =
        Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())).center.packedValue
}
