/*
 * Draws the grid card for contacts[index]. A tap runs ConfirmCallAction, which stores the contact
 * in selectedContact and speaks a prompt. ContactDescriptionSemantics gives the card its
 * screen-reader text. The card body is ContactRowContent, which can be called here because the
 * Card's content lambda has a ColumnScope receiver.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
internal fun ContactGridItem(
    contacts: List<ContactRecord>,
    index: Int,
    viewModel: MainViewModel,
    selectedContact: MutableState<ContactRecord?>,
) {
    // index must lie within contacts, or this line throws.
    val contact = contacts[index]

    Card(
        onClick = ConfirmCallAction(contact, viewModel, selectedContact),
        modifier = Modifier.semantics(
            mergeDescendants = false,
            properties = ContactDescriptionSemantics(contact),
        ),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = CardColor),
    ) {
        ContactRowContent(contact)
    }
}
