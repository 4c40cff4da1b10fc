/*
 * Draws one selectable row of the contact picker: a round avatar with the loaded photo or the
 * name's first letter, the name over a muted detail line, and a checkbox square. Tapping the row
 * toggles the contact's key in the shared selection set, and the row then recomposes with the
 * accent background, border and check. Both selection and the already-imported note are matched by
 * contact key.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ContactListItemContent(
    contacts: ArrayList<ContactInfo>,
    index: Int,
    context: Context,
    selected: MutableState<Set<String>>,
    alreadyInApp: State<List<ContactRecord>>
) {
    val contact = contacts[index]
    // Selection is by key, so two entries sharing a key show as selected together.
    val isSelected = contact.key in selected.value
    // Scans every imported record on each recomposition; a matching importedKey adds the
    // already-in-app note to the detail line.
    val exists = alreadyInApp.value.any { it.importedKey == contact.key }
    // Keyed on photoUri so the loader restarts when the URI changes; the value stays null until
    // decoding finishes, which shows the initial letter meanwhile.
    val photo = produceState<ImageBitmap?>(null, contact.photoUri) {
        ThumbnailLoadTask(contact, context).run(this)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isSelected) CardSelected else CardBackground, RoundedCornerShape(16.dp))
            .then(if (isSelected) Modifier.border(3.dp, Accent, RoundedCornerShape(16.dp)) else Modifier)
            .clickable(role = Role.Checkbox, onClick = SelectionToggleAction(isSelected, contact, selected))
            .padding(10.dp)
            .semantics(properties = ContactSelectedSemantics(contact, isSelected)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(AvatarBackground),
            contentAlignment = Alignment.Center
        ) {
            photo.value?.let {
                Image(
                    bitmap = it,
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    contentScale = ContentScale.Crop
                )
            } ?: run {
                Text(
                    contact.name.take(1).uppercase(),
                    color = OnAvatar,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
        Spacer(Modifier.size(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(contact.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            // Null parts are dropped before joining with " · "; a subtitle "Casa" with no detail
            // and no note gives just "Casa", and all three absent gives an empty line.
            val extra = listOfNotNull(contact.subtitle, contact.detail, if (exists) "já está no Voz Mira" else null)
                .joinToString(" · ")
            Text(extra, color = TextMuted, style = MaterialTheme.typography.bodyMedium)
        }
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(if (isSelected) Accent else CardBackground)
                .border(2.dp, Accent, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            if (isSelected) {
                // The check icon is drawn only for selected rows, tinted with the card colour
                // against the accent fill.
                Icon(painterResource(2131165303), null, Modifier.size(24.dp), tint = CardBackground)
            }
        }
    }
}
