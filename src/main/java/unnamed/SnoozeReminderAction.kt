package unnamed

import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SnoozeReminderAction(
    private val viewModel: MainViewModel,
    private val reminder: Reminder,
) {
    suspend fun run() {
        // Only the first occurrence after now is skipped.
        // With "Avisar antes", the first whose warning is still to come, as ReminderScheduler.scheduleNext sets it.
        val next = ReminderUtils.nextOccurrence(reminder, LocalDateTime.now().plusMinutes(reminder.warningMinutes.toLong()).minusSeconds(1))
        // Null means no future occurrence, so nothing is saved or rescheduled.
        if (next == null) {
            viewModel.say("Não tem próxima vez.")
            return
        }

        withContext(Dispatchers.IO) { SnoozeReminderSaveAction(viewModel, reminder, next).run() }
        viewModel.say("Pronto. Só a próxima vez, ${ReminderUtils.describeTimes(listOf(next.toLocalTime()))}, fica sem aviso.")
    }
}
