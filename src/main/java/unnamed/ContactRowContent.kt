/*
 * Lays out one contact card's content as a centred column: a photo card of size 110, the spoken
 * name with a star for favorites, and, when there is one, a muted line in parentheses.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.ContactRowContent(
    record: ContactRecord
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The photo card gets record.name, while the text below uses spokenName.
        ContactCard(record.name, record.photoPath, 110, true)

        Spacer(modifier = Modifier.size(8.dp))

        // A favorite with spoken name X shows "★ X"; any other contact shows X alone.
        val name = "${if (record.favorite) "★ " else ""}${record.spokenName}"
        Text(
            text = name,
            color = TextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )

        // Parentesco ou, sem ele, o primeiro apelido.
        val displaySub = record.kinship ?: record.nicknames.firstOrNull()

        // With no kinship and no nicknames, the muted line is left out; a kinship of "meu filho"
        // shows "(meu filho)".
        if (displaySub != null) {
            val subText = "($displaySub)"
            Text(
                text = subText,
                color = MutedTextColor,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
