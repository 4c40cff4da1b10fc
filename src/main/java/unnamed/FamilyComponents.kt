package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

// A component the family screens name (SectionTitle is SettingsComponents').

/**
 * A full-width action card of the family screens: [ActionCard] with the title [text], the icon
 * [icon] (a drawable id), [color] behind white text, an optional [subtitle] and a minimum
 * [height] in dp.
 */
@Composable
fun BigButton(
    text: String,
    icon: Int,
    onClick: () -> Unit,
    color: Color = PrimaryColor,
    subtitle: String? = null,
    height: Int = 84,
    modifier: Modifier = Modifier,
) {
    ActionCard(text, icon, onClick, modifier, containerColor = color, subtitle = subtitle, minHeight = height)
}
