package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The title over a group of settings or a part of a report: bold, a heading for TalkBack. */
@Composable
fun SectionTitle(text: String) {
    Text(
        text,
        Modifier.padding(top = 8.dp).semantics { heading() },
        color = AppColors.Title,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
}

/** A paragraph of body text. */
@Composable
fun BodyText(text: String) = bodyText(text)

/**
 * A large full-width button with [icon] (a drawable id) and [text] in white on [color], at least
 * [height] dp tall: the settings screens' actions (the onboarding's big button).
 */
@Composable
fun TextButtonAction(
    text: String,
    icon: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = AppColors.Primary,
    height: Int = 64,
) {
    BigActionButton(text, icon, onClick, modifier, color, height = height)
}

/**
 * A large card button (ComponentsKt.ActionCard): [title] with [icon] on [containerColor], at least
 * [minHeight] dp tall; holding it speaks the title.
 */
@Composable
fun ActionButton(
    title: String,
    icon: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = AppColors.Primary,
    minHeight: Int = 84,
) {
    ActionCard(title, icon, onClick, modifier, containerColor, minHeight = minHeight)
}
