/*
 * Used as a function, it writes one description onto a KeyValueSetter: the occurrence's spoken
 * time, the reminder's title, then the label for its status and paused flag.
 */
package unnamed

import java.time.LocalDateTime

class ReminderNotificationBuilder(
    private val time: LocalDateTime,
    private val reminder: Reminder,
    private val status: ReminderStatus,
    private val paused: Boolean,
) : (KeyValueSetter) -> Unit {
    override fun invoke(button: KeyValueSetter) {
        button.setDescription(
            "${ReminderUtils.describeTimes(listOf(time.toLocalTime()))}, ${reminder.title}. ${statusLabel(status, paused)}"
        )
    }
}
