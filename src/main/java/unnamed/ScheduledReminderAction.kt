package unnamed

import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The alarm screen's "Repetir": the reminder's message for [time] ([ReminderFormatter.buildReminderMessage],
 * as the alarm said it) is said again, over what was playing, with the audio focus held meanwhile.
 */
class ScheduledReminderAction(
    private val reminder: Reminder,
    private val time: LocalDateTime,
    private val container: AppContainer,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        container.scope.launch(Dispatchers.Main) {
            container.stopPlayback()
            container.phoneState.adjustVolumeAndRequestFocus()
            try { container.speakText(ReminderFormatter.buildReminderMessage(reminder, time), SourceType.APP) } finally { container.phoneState.abandonFocus() }
        }
    }
}
