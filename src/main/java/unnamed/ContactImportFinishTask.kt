/*
 * Completes a contact import: runs the import task on the IO dispatcher, then clears the importing
 * flag and the selection, speaks a Portuguese summary through MainViewModel.sayThenJob, and only
 * then refreshes the view model.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactImportFinishTask(
    private val viewModel: MainViewModel,
    private val contacts: ArrayList<ContactInfo>,
    private val contactReader: ContactReader,
    private val importing: MutableState<Boolean>,
    private val selected: MutableState<Set<String>>,
) {
    suspend fun run() {
        val update = withContext(Dispatchers.IO) {
            ContactSyncUpdateTask(viewModel, contacts, contactReader).run()
        }
        // The message treats first as new people and second as updated ones; (1, 3) speaks
        // "Pronto. 1 pessoa nova e 3 atualizadas."
        val created = update.first
        val updated = update.second
        importing.value = false
        selected.value = emptySet()
        MainViewModel.sayThenJob(
            viewModel,
            "Pronto. $created ${if (created == 1) "pessoa nova" else "pessoas novas"}" +
                if (updated > 0) " e $updated ${if (updated == 1) "atualizada" else "atualizadas"}." else ".",
        )
        viewModel.refresh()
    }
}
