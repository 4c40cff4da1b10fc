package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Desfazer" on the reminder list's banner: the banner goes and the deleted [reminder] is stored
 * again with its alarm (ResumeReminderAction), in [scope].
 */
class ExcludedReminderAction(
    private val scope: CoroutineScope,
    private val excluded: MutableState<Reminder?>,
    private val viewModel: MainViewModel,
    private val reminder: Reminder,
) : () -> Unit {
    override fun invoke() {
        excluded.value = null
        scope.launch { ResumeReminderAction(viewModel, reminder).run() }
    }
}
