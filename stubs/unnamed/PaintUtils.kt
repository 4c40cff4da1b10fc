// Stands in for the call StyledTextPaint (the AndroidTextPaint copy) makes to AndroidTextPaint_androidKt.setAlpha.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.text.TextPaint
import androidx.compose.ui.text.platform.setAlpha

object PaintUtils {
    /** Sets the paint's alpha from [alpha] (0..1); NaN leaves it as it is. */
    @JvmStatic
    fun setAlpha(paint: TextPaint, alpha: Float) = paint.setAlpha(alpha)
}
