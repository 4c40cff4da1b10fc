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
            // Restored seconds after "Excluir": a warning already due was given under its old id, and is not given again.
            ReminderUtils.nextOccurrence(reminder, java.time.LocalDateTime.now())
                ?.takeIf { !it.minusMinutes(reminder.warningMinutes.toLong()).isAfter(java.time.LocalDateTime.now()) }
                ?.let { reminderStore.logStatus(savedId, it, ReminderStatus.FIRED) }
            reminderStore.findById(savedId)?.let { ReminderScheduler.scheduleNext(routineManager(), it) }
        }
    }
}
