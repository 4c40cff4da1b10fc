/*
 * Loads the statuses of the given occurrences on the IO dispatcher into `states`, then sets
 * `exactAllowed` from routineManager().canScheduleExact().
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableFlag
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRemindersAction(
    private val viewModel: MainViewModel,
    private val reminders: List<Pair<LocalDateTime, Reminder>>,
    private val states: MutableFlag<Map<String, ReminderStatus>>,
    private val exactAllowed: MutableFlag<Boolean>,
) {
    suspend fun run() {
        states.value = withContext(Dispatchers.IO) { LoadReminderStatesAction(viewModel, reminders).run() }
        // Runs on the caller's context, only after `states` is set.
        exactAllowed.value = viewModel.container.routineManager().canScheduleExact()
    }
}
