/*
 * Restores a reminder by running ResumeReminderSaveAction on the IO dispatcher, then speaks a
 * confirmation once that save has finished.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResumeReminderAction(
    private val viewModel: MainViewModel,
    private val reminder: Reminder,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) { ResumeReminderSaveAction(viewModel, reminder).run() }
        viewModel.say("Pronto, voltou.")
    }
}
