/*
 * Saves a copy with `enabled` inverted, then reloads the row by id and passes it to
 * ReminderScheduler.scheduleNext; a missing row is not scheduled.
 */
package unnamed

import br.com.ixlavo.meescuta.routine.ReminderScheduler

class ToggleReminderSaveAction(
    private val viewModel: MainViewModel,
    private val reminder: Reminder,
) {
    fun run() {
        viewModel.container.reminderStore.save(reminder.copy(enabled = !reminder.enabled))
        viewModel.container.run {
            reminderStore.findById(reminder.id)?.let { ReminderScheduler.scheduleNext(routineManager(), it) }
        }
    }
}
