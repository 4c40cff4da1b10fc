package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.time.LocalDateTime

/**
 * The semantics of one row of the day's reminders (ReminderItemContent): the row is read as one
 * description, the occurrence's time, the title, then the status label ([statusLabel] of [status]
 * and [isPast]), as the notification's row (ReminderNotificationBuilder) says it.
 */
class ReminderRowSemantics(
    private val time: LocalDateTime,
    private val reminder: Reminder,
    private val status: ReminderStatus?,
    private val isPast: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(row: SemanticsPropertyReceiver) {
        row.contentDescription =
            "${ReminderUtils.describeTimes(listOf(time.toLocalTime()))}, ${reminder.title}. ${statusLabel(status, isPast)}"
    }
}
