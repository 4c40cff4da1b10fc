// Stands in for R8's outlines of foundation's Modifier.padding(start, top, end, bottom), of a
// rounded background followed by padding, of Modifier.heightIn and of Image(bitmap), which the reminder screens call (their JVM names are
// mangled, out of Java's reach).
@file:JvmName("ReminderCalls")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** modifier.padding(start, top, end, bottom) in dp; a side whose bit is set in [defaults] (1 start, 2 top, 4 end, 8 bottom) is 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        if (defaults and 1 != 0) 0.dp else start.dp,
        if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp,
        if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

/** modifier.background(color, RoundedCornerShape(radius.dp)).padding(padding.dp). */
fun banner(radius: Float, modifier: Modifier, color: Long, padding: Float): Modifier =
    modifier.background(Color(color.toULong()), RoundedCornerShape(radius.dp)).padding(padding.dp)

/** modifier.heightIn(min, max) in dp; a bound whose bit is set in [defaults] (1 min, 2 max) is left open. */
fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
    modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

/** foundation's Image(bitmap, description, modifier, contentScale = [contentScale]). */
@Composable
fun image(bitmap: ImageBitmap, description: String?, modifier: Modifier, contentScale: ContentScale) =
    Image(bitmap, description, modifier, contentScale = contentScale)
