// Stands in for AndroidTextPaint's setBrush lambda (setBrush_12SF9DM$lambda$1): the shader brush's shader for the
// packed size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

/** Makes [brush]'s shader at the packed [size] when the derived state is read. */
class ShaderFactory2(private val brush: Brush, private val size: Long) : () -> Shader {
    override fun invoke(): Shader = (brush as ShaderBrush).createShader(Size(size))
}
