/*
 * Maps "id|time" keys to each occurrence's stored status; pairs with the same id and time collapse
 * into one entry.
 */
package unnamed

import java.time.LocalDateTime

class LoadReminderStatesAction(
    private val viewModel: MainViewModel,
    private val reminders: List<Pair<LocalDateTime, Reminder>>,
) {
    fun run(): Map<String, ReminderStatus> = reminders.associate { (time, item) ->
        "${item.id}|$time" to viewModel.container.reminderStore.getStatus(item.id, time)
    }
}
