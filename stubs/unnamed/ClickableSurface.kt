// Stands in for material3's clickable ElevatedCard in the shape R8 left it in the first commit
// (the composable itself is not in the first commit; its restart lambda ScaffoldRecomposeLambda
// calls it), with the content as the composable lambda it builds. It draws the library's own
// ElevatedCard.
@file:JvmName("ClickableSurface")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * An elevated card showing [content] in a column, calling [onClick] when tapped. Null [shape],
 * [colors] or [elevation] take the elevated card's defaults.
 */
@Composable
fun render(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    interactionSource: MutableInteractionSource? = null,
    content: ComposableLambda,
) {
    ElevatedCard(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape ?: CardDefaults.elevatedShape,
        colors = colors ?: CardDefaults.elevatedCardColors(),
        elevation = elevation ?: CardDefaults.elevatedCardElevation(),
        interactionSource = interactionSource,
    ) { content.invoke(this, currentComposer, 0) }
}
