// Stands in for the cursor handle's draw block in foundation's drawCursorHandle
// (AndroidCursorHandle_androidKt$drawCursorHandle$1's private invoke$lambda$4$lambda$3$lambda$2),
// which ProgressRingDrawer hands to CacheDrawScope.onDrawWithContent.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * Draws the content, then [image] tinted by [colorFilter], moved right by [radius] and turned
 * 45 degrees about the origin (the teardrop cursor handle).
 */
class fd(val radius: Float, val image: ImageBitmap, val colorFilter: ColorFilter) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.withTransform({
            translate(left = radius)
            rotate(45f, Offset.Zero)
        }) {
            drawImage(image, colorFilter = colorFilter)
        }
    }
}
