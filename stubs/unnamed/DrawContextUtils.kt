// Stands in for R8's outline of DrawScope.withTransform's finally block (compose-ui-graphics), under the name the
// first commit calls.
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object DrawContextUtils {
    /** Restores the canvas saved before the transform and puts the context's size back to [previousSize] (packed). */
    @JvmStatic
    fun restore(context: DrawContext, previousSize: Long) {
        context.canvas.restore()
        context.size = Size(Float.fromBits((previousSize shr 32).toInt()), Float.fromBits(previousSize.toInt()))
    }
}
