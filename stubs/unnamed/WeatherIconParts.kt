// Stands in for the Java-callable forms of the weather screen's drawing (WeatherScreenKt.kt), which
// the first commit's StatusIconDrawer calls: Kotlin mangles members that take or give a Color
// (drawCloud-..., getWhiteColor-...) and DrawScope's drawLine/drawPath `$default`s, so Java cannot
// name them. Each passes packed values on to the real call.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object WeatherIconParts {
    @JvmField val WhiteColor: Long = unnamed.WhiteColor.value.toLong()
    @JvmField val PaleBlueColor: Long = unnamed.PaleBlueColor.value.toLong()
    @JvmField val SunColor: Long = unnamed.SunColor.value.toLong()
    @JvmField val StormCloudColor: Long = unnamed.StormCloudColor.value.toLong()

    /** WeatherScreenKt's drawCloud with a packed colour. */
    @JvmStatic fun drawCloud(scope: DrawScope, x: Float, y: Float, width: Float, color: Long) =
        scope.drawCloud(x, y, width, Color(color.toULong()))

    private fun offset(packed: Long) =
        Offset(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

    /** DrawScope.drawLine's `$default` as R8 left it: packed offsets, the cap's int (0 butt, 1 round, 2 square); [mask] leaves the rest at defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
        scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth,
            when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt })

    /** DrawScope.drawPath's `$default` as R8 left it: [path] in [color], with [style] (null: filled); [mask] leaves the rest at defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, Color(color.toULong()), style = style ?: Fill)
}
