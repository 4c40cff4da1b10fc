package unnamed

import java.time.LocalDateTime
import br.com.ixlavo.meescuta.routine.ReminderScheduler

class SnoozeReminderSaveAction(
    private val viewModel: MainViewModel,
    private val reminder: Reminder,
    private val nextTime: LocalDateTime,
) {
    fun run() {
        // Adds nextTime to the skipped occurrences, then reschedules from the reloaded row; a
        // missing row is skipped.
        viewModel.container.reminderStore.save(
            reminder.copy(
                skipped = reminder.skipped + nextTime,
            )
        )
        viewModel.container.run {
            reminderStore.findById(reminder.id)?.let { ReminderScheduler.scheduleNext(routineManager(), it) }
        }
    }
}
