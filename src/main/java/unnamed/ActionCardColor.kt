package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [ActionCard] as the Kotlin screens call it, naming the card's colour [color] (its
 * containerColor; the text and icon stay white).
 */
@Composable
fun ActionCard(
    title: String,
    icon: Int?,
    onClick: () -> Unit,
    color: Color,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    minHeight: Int = 84,
) {
    ActionCard(title = title, icon = icon, onClick = onClick, modifier = modifier, containerColor = color, subtitle = subtitle, minHeight = minHeight)
}
