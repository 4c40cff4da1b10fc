package unnamed

import br.com.ixlavo.meescuta.routine.ReminderScheduler

class ResumeReminderSaveAction(
    private val viewModel: MainViewModel,
    private val reminder: Reminder,
) {
    // Stores the reminder again as a new entry and schedules it.
    fun run() {
        viewModel.container.run {
            // Saving with id 0 yields a new id, which is used to reload and schedule.
            val savedId = reminderStore.save(reminder.copy(id = 0L))
            reminderStore.findById(savedId)?.let { ReminderScheduler.scheduleNext(routineManager(), it) }
        }
    }
}
