package unnamed

import java.time.LocalDateTime
import br.com.ixlavo.meescuta.routine.ReminderScheduler

class SaveReminderEditSaveAction(
    private val viewModel: MainViewModel,
    private val enabled: MutableFlag<Boolean>,
    private val title: MutableFlag<String?>,
    private val edited: Reminder?,
    private val original: Reminder,
) {
    fun run() {
        // Captured before any save, for the title comparison at the end.
        val originalTitle = original.title
        // If disabled or there is no edited copy, the original is saved unchanged and rescheduled.
        if (enabled.value && edited != null) {
            val nextAt = edited.nextOccurrence(LocalDateTime.now())
            // With no future occurrence, this branch saves nothing.
            if (nextAt != null) {
                viewModel.container.run {
                    reminderStore.save(
                        edited.copy(
                            times = edited.times.withTime(nextAt),
                        )
                    )
                    reminderStore.findById(edited.id)?.let { ReminderScheduler.scheduleNext(routineManager(), it) }

                    // Id 0 makes this a new one-off entry, dated to the day of nextAt.
                    val onceReminder = original.copy(
                        id = 0L,
                        recurrence = Recurrence.Once,
                        date = nextAt.toLocalDate(),
                        times = setOf(),
                    )
                    val onceId = reminderStore.save(onceReminder)
                    reminderStore.findById(onceId)?.let { ReminderScheduler.scheduleNext(routineManager(), it) }
                }
            }
        } else {
            viewModel.container.run {
                val reminderId = reminderStore.save(original)
                reminderStore.findById(reminderId)?.let { ReminderScheduler.scheduleNext(routineManager(), it) }
            }
        }

        val editedTitle = title.value
        // A null or unchanged title teaches nothing.
        if (editedTitle != null && editedTitle != originalTitle) {
            viewModel.container.learnCorrection(editedTitle, originalTitle)
        }
    }
}
