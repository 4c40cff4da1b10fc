// Stands in for two Compose members that DrawingFunctionAdapter's cases call and javac cannot:
// DrawScope.drawRoundRect in its default form (drawRoundRect-u-Aw5IA$default, mangled and
// synthetic), taking the packed Color, Offset, Size and CornerRadius, and SpanStyle() with every
// argument left at its default (its default constructor is synthetic).
@file:JvmName("DrawingFunctionCalls")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.SpanStyle

private fun high(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

private fun low(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())

/**
 * drawRoundRect(color, topLeft, size, cornerRadius, style): bit 16 of [mask] leaves the style Fill;
 * alpha, colour filter and blend mode stay at their defaults (bits 32, 64 and 128, which its caller sets).
 */
fun drawRoundRectDefaults(
    scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int,
) {
    scope.drawRoundRect(
        color = Color(color.toULong()),
        topLeft = Offset(high(topLeft), low(topLeft)),
        size = Size(high(size), low(size)),
        cornerRadius = CornerRadius(high(cornerRadius), low(cornerRadius)),
        style = if (mask and 16 != 0) Fill else style!!,
    )
}

/** SpanStyle() with all its defaults. */
fun defaultSpanStyle(): SpanStyle = SpanStyle()
