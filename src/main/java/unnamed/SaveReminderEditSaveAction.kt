package unnamed

import androidx.compose.runtime.MutableState
import java.time.LocalDateTime
import br.com.ixlavo.meescuta.routine.ReminderScheduler

class SaveReminderEditSaveAction(
    private val viewModel: MainViewModel,
    private val enabled: MutableState<Boolean>,
    private val title: MutableState<String?>,
    private val edited: Reminder?,
    private val original: Reminder,
) {
    /** The reminder stored, as it is said: with "only the next time", the one-off (or, with no time left in it, the stored one). */
    fun run(): Reminder {
        // Captured before any save, for the title comparison at the end.
        val originalTitle = original.title
        var saved = original
        // With no future occurrence, or if disabled, or if there is no edited copy, the original is saved unchanged and rescheduled.
        val nextAt = if (enabled.value && edited != null) ReminderUtils.nextOccurrence(edited, LocalDateTime.now()) else null
        if (edited != null && nextAt != null) {
            viewModel.container.run {
                // That day is the form's: the stored reminder skips its next occurrence and the day's times the form
                // took out or changed, and still rings at the others.
                reminderStore.save(
                    edited.copy(
                        skipped = edited.skipped + nextAt + (edited.times - original.times.toSet()).map { nextAt.toLocalDate().atTime(it) },
                    )
                )
                reminderStore.findById(edited.id)?.let { ReminderScheduler.scheduleNext(routineManager(), it) }

                // Id 0 makes this a new one-off entry, dated to the day of nextAt; it holds the next time (or the one the
                // form puts in its place) and the times the form added.
                val onceReminder = original.copy(
                    id = 0L,
                    recurrence = Recurrence.Once.INSTANCE,
                    startDate = nextAt.toLocalDate(),
                    endDate = nextAt.toLocalDate(),
                    times = original.times.filterNot { it in edited.times && it != nextAt.toLocalTime() },
                )
                saved = reminderStore.findById(edited.id)!!
                // The next time taken out of the form: that occurrence is skipped, and no one-off without a time is kept.
                if (onceReminder.times.isNotEmpty()) {
                    val onceId = reminderStore.save(onceReminder)
                    // The one-off at the same time carries that occurrence's warning, if given, so it is not given again.
                    reminderStore.getStatus(edited.id, nextAt)?.let { reminderStore.logStatus(onceId, nextAt, it) }
                    reminderStore.findById(onceId)?.let { ReminderScheduler.scheduleNext(routineManager(), it) }
                    saved = onceReminder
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
        return saved
    }
}
