// Stands in for DrawScope.drawImage(image, srcSize = ..., ...) as R8 left it for Java callers
// (drawImage-AZ2fEMs$default: mangled, with a default mask): each overload passes the arguments
// its callers gave and leaves the others at their defaults.
@file:JvmName("DrawCalls")

package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize

/** Draws [image]'s top-left region of the packed IntSize [srcSize], filtered by [colorFilter]. */
fun drawImage(scope: DrawScope, image: ImageBitmap, srcSize: Long, colorFilter: ColorFilter?) {
    scope.drawImage(image, srcSize = IntSize((srcSize shr 32).toInt(), srcSize.toInt()), colorFilter = colorFilter)
}

/**
 * Draws [image]'s top-left region of the packed IntSize [srcSize] into the packed IntSize
 * [dstSize] at the origin, with [alpha], [colorFilter] and [filterQuality].
 */
fun drawImage(
    scope: DrawScope, image: ImageBitmap, srcSize: Long, dstSize: Long, alpha: Float,
    colorFilter: ColorFilter?, filterQuality: Int,
) {
    scope.drawImage(
        image,
        srcSize = IntSize((srcSize shr 32).toInt(), srcSize.toInt()),
        dstSize = IntSize((dstSize shr 32).toInt(), dstSize.toInt()),
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = when (filterQuality) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        },
    )
}
