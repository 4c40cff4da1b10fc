@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package unnamed

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Components of Home and its menu, called from the decompiled Java through the ComponentsKt facade
// (Java passes the composer, the changed flags and, where parameters have defaults, their mask).

private fun packed(color: Long) = Color(color.toULong())

/** A line of guidance in the body colour; tapping it runs [onClick] (Home reads it aloud). */
@Composable
fun TappableHint(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = packed(AppColors.text),
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
    )
}

/**
 * A square-ish tile in a row of two: [icon] in a circle of [accent] over [title] and [subtitle],
 * on [background].
 */
@Composable
@JvmName("ColoredTile")
fun ColoredTile(
    title: String,
    subtitle: String,
    icon: Int,
    background: Color,
    accent: Color,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Held for 3 seconds it says its title and subtitle, as the other buttons do (buildDialogState).
    val (interactionSource, onPress) = buildDialogState(title, subtitle, onClick)
    Column(
        modifier
            .heightIn(min = 132.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(background)
            .clickable(interactionSource, LocalIndication.current, role = Role.Button, onClick = onPress)
            .semantics { ErrorReporter(title, subtitle).invoke(this) }
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            painterResource(icon),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(44.dp).clip(CircleShape).background(accent).padding(10.dp),
        )
        Text(title, color = accent, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Text(subtitle, color = packed(AppColors.text), style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * A compact button with [icon] and [text], in [color]; at least [height] dp tall (0 leaves the
 * button's own height); [description] replaces what a screen reader says.
 */
@Composable
@JvmName("SmallButton")
fun SmallButton(
    text: String,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    color: Color,
    contentColor: Color = Color.White,
    height: Int = 56,
    description: String? = null,
) {
    // Held for 3 seconds it says its text and is not pressed, as the other buttons do (buildDialogState).
    val (interactionSource, onPress) = buildDialogState(text, null, onClick)
    Button(
        onPress,
        modifier
            .heightIn(min = height.dp)
            .semantics { if (description != null) contentDescription = description },
        shape = RoundedCornerShape(18.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = contentColor),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 8.dp),
        interactionSource = interactionSource,
    ) {
        Icon(painterResource(icon), contentDescription = null, tint = contentColor, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(6.dp))
        Text(text, color = contentColor, fontWeight = FontWeight.Bold, maxLines = 2)
    }
}

/**
 * "Ouvindo…" while the voice session waits for the user to speak; nothing otherwise. [size] is
 * the dot's size in dp.
 */
@Composable
fun ListeningIndicator(listening: Boolean, modifier: Modifier = Modifier, size: Int = 14) {
    if (!listening) return
    Row(
        modifier.semantics { contentDescription = "Ouvindo. Pode falar." },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Spacer(Modifier.size(size.dp).clip(CircleShape).background(packed(AppColors.alert)))
        Spacer(Modifier.width(8.dp))
        Text("Ouvindo…", color = packed(AppColors.alert), style = MaterialTheme.typography.titleMedium)
    }
}
