package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Background helpers the decompiled Java calls. */
object Backgrounds {
    /** [modifier] on a [color] (packed) background with [radius] dp corners, then [padding] dp inside. */
    @JvmStatic
    fun rounded(radius: Float, modifier: Modifier, color: Long, padding: Float): Modifier =
        modifier.background(Color(color.toULong()), RoundedCornerShape(radius.dp)).padding(padding.dp)
}
