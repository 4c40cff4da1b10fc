// Stands in for the Compose members StyledTextPaint (the first commit's AndroidTextPaint copy) calls whose JVM names
// javac cannot call: AndroidPaint's mangled blend-mode, style, cap and join setters, Color and Size box/equals,
// Color.toArgb, SolidColor.value, Shadow.offset/color, Stroke.join/cap and ui-text's internal Color.modulate.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.modulate

object TextPaintCalls {
    /** AndroidPaint.blendMode = BlendMode(mode). */
    @JvmStatic
    fun setBlendMode(paint: AndroidPaint, mode: Int) {
        paint.blendMode = BlendMode(mode)
    }

    /** AndroidPaint.style = PaintingStyle(style) (0 fill, 1 stroke). */
    @JvmStatic
    fun setStyle(paint: AndroidPaint, style: Int) {
        paint.style = PaintingStyle(style)
    }

    /** AndroidPaint.strokeJoin = the stroke's join. */
    @JvmStatic
    fun setStrokeJoin(paint: AndroidPaint, stroke: Stroke) {
        paint.strokeJoin = stroke.join
    }

    /** AndroidPaint.strokeCap = the stroke's cap. */
    @JvmStatic
    fun setStrokeCap(paint: AndroidPaint, stroke: Stroke) {
        paint.strokeCap = stroke.cap
    }

    /** The brush's colour with [alpha] applied as ui-text's modulate does (NaN or >= 1 keeps it). */
    @JvmStatic
    fun modulate(brush: SolidColor, alpha: Float): Long = brush.value.modulate(alpha).value.toLong()

    /** Whether the cached Color equals the packed [color] (Color.equals-impl0). */
    @JvmStatic
    @JvmName("sameColor")
    fun sameColor(cached: Color?, color: Long): Boolean = cached!!.value == color.toULong()

    /** The boxed Color of a packed value (Color.box-impl). */
    @JvmStatic
    @JvmName("boxColor")
    fun boxColor(color: Long): Color? = Color(color.toULong())

    /** Color.toArgb of a packed colour. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** Whether the cached Size equals the packed [size] (Size.equals-impl0). */
    @JvmStatic
    @JvmName("sameSize")
    fun sameSize(cached: Size?, size: Long): Boolean = cached!!.packedValue == size

    /** The shadow's packed offset (Shadow.getOffset-F1C5BW0). */
    @JvmStatic
    fun shadowOffset(shadow: Shadow): Long = shadow.offset.packedValue

    /** The shadow's packed colour (Shadow.getColor-0d7_KjU). */
    @JvmStatic
    fun shadowColor(shadow: Shadow): Long = shadow.color.value.toLong()
}
