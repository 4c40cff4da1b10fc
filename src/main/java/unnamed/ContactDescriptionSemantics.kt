/*
 * Sets a contact's accessibility description to its spoken name followed by a prompt to tap to
 * call or send a message.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContactDescriptionSemantics(
    private val record: ContactRecord
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "${record.spokenName}. Toque para ligar ou mandar mensagem."
    }
}
