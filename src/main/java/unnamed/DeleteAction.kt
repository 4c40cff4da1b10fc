package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The removal dialog's "Apagar" (DeleteButtonLambda; kind 2 is the only one the first commit
 * creates): the person waiting in [pending] is removed from the app's table (ContactSyncRunner,
 * off the main thread; the phone book and WhatsApp keep them), the dialog closes and the editor is left.
 */
class DeleteAction(
    private val viewModel: MainViewModel,
    private val pending: MutableState<ContactRecord?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val contact = pending.value ?: return
        pending.value = null
        viewModel.viewModelScope.launch(Dispatchers.IO, block = ContactSyncRunner(viewModel, contact))
        viewModel.goBack()
    }
}
