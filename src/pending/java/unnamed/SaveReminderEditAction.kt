package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveReminderEditAction(
    private val viewModel: MainViewModel,
    private val enabled: MutableFlag<Boolean>,
    private val title: MutableFlag<String?>,
    private val reminder: Reminder,
    private val edited: Reminder?,
) {
    suspend fun run() {
        // Argument order differs here: edited comes before reminder, which is the original.
        withContext(Dispatchers.IO) { SaveReminderEditSaveAction(viewModel, enabled, title, edited, reminder).run() }
        // Describes the reminder as passed in, not the edited copy.
        viewModel.say("Pronto, salvei. ${ReminderUtils.describeReminder(reminder)}")
        viewModel.refresh()
    }
}
