package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The family screen's answer to the READ_CONTACTS request: [hasPermission] follows it (hiding
 * "Permitir ver a agenda"), the phone's contacts are read again, and a WhatsApp call that waited
 * for the permission ([pendingContact]) is started as the call chosen ([callChannel]: voice or video; MainViewModel.placeCall).
 */
class ContactsPermissionResult(
    private val viewModel: MainViewModel,
    private val hasPermission: MutableState<Boolean>,
    private val pendingContact: MutableState<ContactRecord?>,
    private val callChannel: MutableState<CallChannel>,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        hasPermission.value = granted
        val pending = pendingContact.value
        pendingContact.value = null
        if (!granted) {
            if (pending != null) viewModel.speak("Sem ver a agenda, não consigo ligar pelo WhatsApp.")
            return
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.container.loadContacts() }
        pending?.let { viewModel.placeCall(it, callChannel.value) }
    }
}
