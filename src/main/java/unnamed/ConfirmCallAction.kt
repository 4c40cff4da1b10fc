/*
 * Used as a card's click handler: it marks the record as selected, then speaks a question asking
 * whether to call or send a message, using the name MessageIndex.describe returns for the record.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class ConfirmCallAction(
    val record: ContactRecord,
    val viewModel: MainViewModel,
    val selectedContact: MutableState<ContactRecord?>
) : () -> Unit {
    override fun invoke() {
        selectedContact.value = record

        val index = MessageIndex(listOf(record), emptyList(), emptyList())
        val text = "Você quer ligar ou mandar uma mensagem para ${index.describe(record.name).name}?"
        viewModel.speak(text)
    }
}
