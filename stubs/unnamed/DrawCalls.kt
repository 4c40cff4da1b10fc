// Stands in for DrawScope.drawImage(image, srcSize = ..., colorFilter = ...) as R8 left it for
// Java callers (drawImage-AZ2fEMs$default: mangled, with a default mask): draws the image's
// [srcSize] region at the origin, at the same size, through the colour filter.
@file:JvmName("DrawCalls")

package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize

/** Draws [image]'s top-left region of the packed IntSize [srcSize], filtered by [colorFilter]. */
fun drawImage(scope: DrawScope, image: ImageBitmap, srcSize: Long, colorFilter: ColorFilter?) {
    scope.drawImage(image, srcSize = IntSize((srcSize shr 32).toInt(), srcSize.toInt()), colorFilter = colorFilter)
}
