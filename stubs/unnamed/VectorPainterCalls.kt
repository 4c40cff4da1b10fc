// Stands in for the Compose UI members AutoMirrorPainter (the first commit's VectorPainter copy) calls whose JVM
// names javac cannot call: Size's box-impl/unbox-impl, DrawScope.getCenter-F1C5BW0, DrawContext.getSize-NH-jbRc and
// DrawTransform.scale-0AR0LA0.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

object VectorPainterCalls {
    /** The boxed Size of a packed value (Size.box-impl). */
    @JvmStatic
    fun boxSize(packed: Long): Any = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** The packed value of a boxed Size (Size.unbox-impl). */
    @JvmStatic
    fun packedSize(size: Any?): Long = (size as Size).packedValue

    /** The centre of the draw scope's current size, as a packed Offset. */
    @JvmStatic
    fun center(scope: DrawScope): Long = scope.center.packedValue

    /** The draw context's current size, packed. */
    @JvmStatic
    fun contextSize(context: DrawContext): Long = context.size.packedValue

    /** Scales the context's transform by [scaleX], [scaleY] around the packed Offset [pivot]. */
    @JvmStatic
    fun scale(context: DrawContext, scaleX: Float, scaleY: Float, pivot: Long) {
        context.transform.scale(scaleX, scaleY, Offset(pivot))
    }
}
