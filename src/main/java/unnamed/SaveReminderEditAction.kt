package unnamed

import androidx.compose.runtime.MutableState
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveReminderEditAction(
    private val viewModel: MainViewModel,
    private val enabled: MutableState<Boolean>,
    private val title: MutableState<String?>,
    private val reminder: Reminder,
    private val edited: Reminder?,
) {
    suspend fun run() {
        // A new one-off whose times have all passed today moves to tomorrow, as one made by voice does (AssistantFlow).
        val now = LocalDateTime.now()
        val rolled = reminder.id == 0L && reminder.recurrence == Recurrence.Once.INSTANCE && reminder.startDate == now.toLocalDate() &&
            reminder.times.isNotEmpty() && reminder.times.none { reminder.startDate.atTime(it).isAfter(now) }
        val form = if (rolled) reminder.copy(startDate = reminder.startDate.plusDays(1), endDate = reminder.endDate?.plusDays(1)) else reminder
        // Argument order differs here: edited comes before reminder, which is the original.
        val saved = withContext(Dispatchers.IO) { SaveReminderEditSaveAction(viewModel, enabled, title, edited, form).run() }
        // Describes the reminder stored: with only the next time changed, the one-off.
        viewModel.say((if (rolled) "Esse horário já passou hoje, então fica para amanhã. " else "") + "Pronto, salvei. ${ReminderUtils.describeReminder(saved)}")
        viewModel.refresh()
    }
}
