package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's large button, as the Kotlin screens name it: [BigActionButton], white [text] and
 * [icon] (a drawable id, or null) on [color], an optional [subtitle], at least [height] dp tall.
 */
@Composable
fun AppButton(
    text: String,
    icon: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color,
    subtitle: String? = null,
    height: Int = 72,
) = BigActionButton(text, icon, onClick, modifier, color, subtitle, height)
