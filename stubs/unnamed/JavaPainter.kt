// Lets Java extend Compose UI's Painter: its abstract intrinsicSize getter has the mangled JVM name
// getIntrinsicSize-NH-jbRc, which a Java class cannot declare. Subclasses return the packed Size
// from getIntrinsicSize() instead.
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter

abstract class JavaPainter : Painter() {
    /** The intrinsic size as a packed Size (width's float bits high, height's low). */
    abstract fun getIntrinsicSize(): Long

    final override val intrinsicSize: Size
        get() {
            val packed = getIntrinsicSize()
            return Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        }
}
