// Stands in for androidx.compose.ui.graphics.Color's toString-impl, whose mangled JVM name Java cannot call.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic fun format(value: Long): String = Color(value.toULong()).toString()
}
