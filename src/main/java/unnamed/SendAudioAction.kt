package unnamed

import androidx.compose.runtime.MutableState

/**
 * A contact's "Mandar áudio": closes the contact's dialog and opens the voice-note recorder
 * addressed to the contact (AppRoute.AudioNote, by spoken name).
 */
class SendAudioAction(
    private val contact: ContactRecord,
    private val viewModel: MainViewModel,
    private val selected: MutableState<ContactRecord?>,
) : () -> Unit {
    override fun invoke() {
        selected.value = null
        viewModel.navigate(AppRoute.AudioNote(contact.spokenName, null))
    }
}
