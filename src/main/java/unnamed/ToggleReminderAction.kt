/*
 * Flips a reminder's enabled flag on the IO dispatcher, then speaks the outcome.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleReminderAction(
    private val viewModel: MainViewModel,
    private val reminder: Reminder,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) { ToggleReminderSaveAction(viewModel, reminder).run() }
        // `reminder` holds the state from before the flip, so true here means it was just paused.
        viewModel.say(
            if (reminder.enabled) "Pausado. Não vou avisar até você ativar de novo." else "Ativado."
        )
    }
}
