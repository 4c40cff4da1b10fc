// Stands in for material3's Button in the shape R8 left it in the first commit (the composable
// itself is not in the first commit; its restart lambda ContentComposable calls it), with the
// border as the first commit's own copy of foundation's BorderStroke. It draws the library's own
// Button.
@file:JvmName("ContentComposables")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A filled button showing [content] in a row, calling [onClick] when tapped. Null [shape],
 * [colors] or [contentPadding] take the button's defaults; a null [elevation] or [border] means
 * none, as in Button.
 */
@Composable
fun renderContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape ?: ButtonDefaults.shape,
        colors = colors ?: ButtonDefaults.buttonColors(),
        elevation = elevation,
        border = border?.let { androidx.compose.foundation.BorderStroke(it.width.dp, it.brush) },
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        interactionSource = interactionSource,
        content = content,
    )
}
