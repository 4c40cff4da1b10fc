package unnamed

import androidx.compose.runtime.MutableState

/**
 * A contact's "Mandar áudio" (the name CallButtonsContent creates): closes the contact's dialog and
 * opens the voice-note recorder addressed to the contact by spoken name, through ShowErrorAction.
 */
class SendAudioAction(
    private val contact: ContactRecord,
    private val viewModel: MainViewModel,
    private val selected: MutableState<ContactRecord?>,
) : () -> Unit {
    override fun invoke() {
        selected.value = null
        // The first commit's ShowErrorAction opens the recorder.
        ShowErrorAction(viewModel, contact.spokenName, null).invoke()
    }
}
