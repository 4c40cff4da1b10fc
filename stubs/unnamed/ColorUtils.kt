// Stands in for androidx.compose.ui.graphics.Color's toString-impl and ColorFilter.tint, whose
// mangled JVM names Java cannot call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object ColorUtils {
    @JvmStatic fun format(value: Long): String = Color(value.toULong()).toString()

    /** ColorFilter.tint: the packed [color] blended by the BlendMode of value [blendMode] (5 = SrcIn). */
    @JvmStatic fun tint(color: Long, blendMode: Int): ColorFilter =
        ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))
}
