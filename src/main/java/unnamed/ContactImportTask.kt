/*
 * Re-runs the contact update on the IO dispatcher, resets the saved flag afterwards and speaks how
 * many imported contacts were updated.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactImportTask(
    private val viewModel: MainViewModel,
    private val contacts: ArrayList<ContactInfo>,
    private val contactReader: ContactReader,
    private val saved: MutableState<Boolean>,
) {
    suspend fun run() {
        val update = withContext(Dispatchers.IO) {
            ContactUpdateTask(viewModel, contacts, contactReader).run()
        }
        // Only the pair's second value is used; zero picks the nothing-to-update message instead
        // of a count.
        val updates = update.second
        saved.value = false
        MainViewModel.sayThenJob(
            viewModel,
            if (updates == 0) "Nenhum contato importado para atualizar."
            else "Atualizei $updates. Apelidos e fotos escolhidas continuam iguais.",
        )
    }
}
