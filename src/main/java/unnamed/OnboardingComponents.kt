package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Colours the onboarding names (iOS system colours where the name says so).
val TitleAccent = Color(0xFF0D2B66)
val RepeatAccent = Color(0xFF007AFF)
val IOSGreenAction = Color(0xFF34C759)
val IOSPurple = Color(0xFFAF52DE)
val MutedGray = Color(0xFF8E8E93)
val UnselectedOption = Color(0xFF636366)
val HintGray = Color(0xFF5A5A60)

/**
 * A large button for older users: [icon] (a drawable id, or null) before [text] and an optional
 * [subtitle]; at least [height] dp tall; [outlined] draws only the border in [color].
 */
@Composable
fun BigActionButton(
    text: String,
    icon: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = IOSGreenAction,
    subtitle: String? = null,
    height: Int = 72,
    outlined: Boolean = false,
) {
    val shape = RoundedCornerShape(22.dp)
    val padding = PaddingValues(horizontal = 18.dp, vertical = 10.dp)
    val content: @Composable RowScope.() -> Unit = {
        val tint = if (outlined) color else Color.White
        if (icon != null) {
            Icon(painterResource(icon), contentDescription = null, tint = tint, modifier = Modifier.size(28.dp))
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f, fill = false)) {
            // A one-word label ("Voltar", "Devagar") stays whole on one line, its letters smaller where the button is narrow.
            val oneWord = ' ' !in text.trim()
            Text(text, color = tint, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, softWrap = !oneWord,
                maxLines = if (oneWord) 1 else Int.MAX_VALUE, autoSize = if (oneWord) TextAutoSize.StepBased(12.sp, 22.sp) else null)
            if (subtitle != null) Text(subtitle, color = tint, style = MaterialTheme.typography.bodyMedium)
        }
    }
    val sized = modifier.fillMaxWidth().heightIn(min = height.dp)
    // Held for 3 seconds it says what it is and is not pressed, as the app's other buttons (buildDialogState).
    val (source, press) = buildDialogState(text, subtitle, onClick)
    if (outlined) {
        OutlinedButton(press, sized, shape = shape, border = BorderStroke(2.dp, color), contentPadding = padding, interactionSource = source, content = content)
    } else {
        Button(
            press, sized, shape = shape,
            colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White),
            contentPadding = padding,
            interactionSource = source,
            content = content,
        )
    }
}

/** An explanatory line under a step, in [color]. */
@Composable
fun HintText(text: String, color: Color = Color.Unspecified) {
    Text(text, color = color, style = MaterialTheme.typography.bodyLarge)
}

/**
 * A plain Material button ([plain]: a text button) showing [text] that, held for 3 seconds, says it and
 * is not pressed (buildDialogState), as the app's own buttons do.
 */
@Composable
fun HoldButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, plain: Boolean = false, enabled: Boolean = true) {
    val (source, press) = buildDialogState(text, null, onClick)
    if (plain) TextButton(press, modifier, enabled, interactionSource = source) { Text(text) }
    else Button(press, modifier, enabled, interactionSource = source) { Text(text) }
}
