// Bridges for PulseComposables: foundation calls whose JVM names are mangled (Role, Dp,
// Color parameters) and the photo with its pulsing place, which WaveContent draws.
@file:JvmName("PulseCalls")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/** Modifier.clickable with [label] as its click label. */
fun clickable(modifier: Modifier, enabled: Boolean, label: String?, @Suppress("UNUSED_PARAMETER") role: Any?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = label, onClick = onClick)

/**
 * [image] at most [maxHeight] dp high, kept at [ratio]; [bounds] (fractions of the photo) outlined in
 * [color] with its strength following [pulse]; a tap goes to [onTap] as fractions of the photo.
 */
@Composable
fun PulsingPhoto(
    @Suppress("UNUSED_PARAMETER") scope: BoxWithConstraintsScope, maxHeight: Int, ratio: Float, description: String?,
    image: ImageBitmap, onTap: ((Float, Float) -> Unit)?, bounds: ItemBounds?, pulse: State<Float>, color: Long,
) {
    val tap = if (onTap != null) Modifier.pointerInput(onTap, PointerHandler(onTap)) else Modifier
    Image(
        image, description,
        Modifier.heightIn(max = maxHeight.dp).aspectRatio(ratio).then(tap).drawWithContent {
            drawContent()
            if (bounds != null && bounds.isValid()) {
                drawRect(
                    Color(color.toULong()).copy(alpha = 0.35f + 0.65f * pulse.value),
                    Offset(bounds.left * size.width, bounds.top * size.height),
                    Size((bounds.right - bounds.left) * size.width, (bounds.bottom - bounds.top) * size.height),
                    style = Stroke((3 + 3 * pulse.value).dp.toPx()),
                )
            }
        },
        contentScale = ContentScale.Fit,
    )
}

/** infiniteRepeatable with its start offset left at zero (the mangled infiniteRepeatable-9IiC70o). */
fun infiniteRepeatable(
    animation: androidx.compose.animation.core.DurationBasedAnimationSpec<Float>, mode: androidx.compose.animation.core.RepeatMode,
): androidx.compose.animation.core.InfiniteRepeatableSpec<Float> = androidx.compose.animation.core.infiniteRepeatable(animation, mode)
