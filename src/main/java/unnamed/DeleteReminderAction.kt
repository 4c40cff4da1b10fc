/*
 * Deletes a reminder on the IO dispatcher, then sets `selected` to it and speaks a message
 * offering Desfazer, in that order, on the caller's context.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteReminderAction(
    private val viewModel: MainViewModel,
    private val reminder: Reminder,
    private val selected: MutableFlag<Reminder?>,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) { DeleteReminderDbAction(viewModel, reminder).run() }
        selected.value = reminder
        viewModel.say("Excluí. Se foi sem querer, toque em Desfazer.")
    }
}
