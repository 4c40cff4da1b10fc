// Stands in for the Compose calls R8 left in the decompiled Java composables under trimmed shapes
// whose real JVM names are mangled (Dp and Color parameters) or carry interaction and default
// arguments Java cannot leave out: each forwards to the real foundation/material3 function.
@file:JvmName("ComposeCalls")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private fun color(packed: Long) = Color(packed.toULong())

/** modifier.padding(all.dp) */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** modifier.size(size.dp) */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** modifier.height(height.dp) */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** modifier.width(width.dp) */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** modifier.background(color, shape), color packed. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

/** RoundedCornerShape(radius.dp) */
fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

/** Arrangement.spacedBy(space.dp), for rows and columns. */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** CardDefaults.cardColors(containerColor = color) */
@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = color(containerColor))

/** material3 Text with a colour and a style. */
@Composable
fun Text(text: String, modifier: Modifier?, color: Long, style: TextStyle) {
    Text(text, modifier ?: Modifier, color = color(color), style = style)
}

/** material3 Icon with a tint. */
@Composable
fun Icon(painter: Painter, description: String?, modifier: Modifier, tint: Long) {
    Icon(painter, description, modifier, tint = color(tint))
}

/** The clickable material3 Card. */
@Composable
fun Card(onClick: () -> Unit, modifier: Modifier?, shape: Shape, colors: CardColors, content: @Composable ColumnScope.() -> Unit) {
    Card(onClick, modifier ?: Modifier, shape = shape, colors = colors, content = content)
}

/**
 * material3 Button with a shape. [flag] is false at its only call, Home's messages card, whose click opens the list:
 * it is not the button's enabled state.
 */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier, @Suppress("UNUSED_PARAMETER") flag: Boolean, shape: Shape, content: @Composable RowScope.() -> Unit) {
    Button(onClick, modifier, shape = shape, content = content)
}

/** material3 TextButton */
@Composable
fun TextButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    TextButton(onClick, content = content)
}

/** material3 Surface in a colour. */
@Composable
fun Surface(color: Long, content: @Composable () -> Unit) {
    Surface(color = color(color), content = content)
}

/** modifier.verticalScroll(state) */
fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

/** [style] in [weight] (a title drawn bold). */
fun withWeight(style: TextStyle, weight: FontWeight): TextStyle = style.copy(fontWeight = weight)
