package unnamed

import androidx.compose.runtime.MutableState

/**
 * A contact's "Mandar mensagem": closes the contact's dialog and opens the contact's chat in
 * WhatsApp when it is installed, else the phone's SMS app, addressed to the contact's number.
 */
class SendMessageAction(
    private val contact: ContactRecord,
    private val viewModel: MainViewModel,
    private val selected: MutableState<ContactRecord?>,
) : () -> Unit {
    override fun invoke() {
        selected.value = null
        val app = viewModel.container.app
        val phone = contact.phone
        if (phone.isNullOrBlank()) {
            viewModel.speak("${contact.spokenName} não tem telefone cadastrado.")
            return
        }
        val opened = if (IntentHelper.findWhatsAppPackage(app) != null) {
            IntentHelper.openWhatsAppMessage(app, phone, "")
        } else {
            IntentHelper.sendSms(app, phone, "")
        }
        if (!opened) viewModel.speak("Não consegui abrir o aplicativo de mensagens.")
    }
}
