// Stands in for the Compose calls the reading screens (ReadingScreensKt) make under names Java cannot
// reach (Dp and Color parameters mangle the real names): each forwards to the real foundation/material3
// function.
@file:JvmName("ReadingCalls")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The indeterminate material3 CircularProgressIndicator in [color] (packed). */
@Composable
fun CircularProgress(modifier: Modifier, color: Long) {
    CircularProgressIndicator(modifier, color = Color(color.toULong()))
}

/** foundation Image of [bitmap], scaled by [contentScale]. */
@Composable
fun Image(bitmap: Bitmap, description: String?, modifier: Modifier, contentScale: ContentScale) {
    Image(bitmap.asImageBitmap(), description, modifier, contentScale = contentScale)
}

/** modifier.heightIn(min.dp, max.dp) */
fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

/** material3 Text of an annotated string with a style. */
@Composable
fun Text(text: AnnotatedString, modifier: Modifier, style: TextStyle) {
    Text(text, modifier, style = style)
}
