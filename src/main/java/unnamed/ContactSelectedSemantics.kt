/*
 * Sets a contact row's accessibility semantics: the contact's name as content description and a
 * Portuguese selected or not-selected state, so both are announced.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

class ContactSelectedSemantics(
    private val contact: ContactInfo,
    private val selected: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = contact.name
        receiver.stateDescription = if (selected) "Selecionado" else "Não selecionado"
    }

}
