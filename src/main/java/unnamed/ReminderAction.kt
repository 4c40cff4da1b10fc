package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The alarm screen's "Ajuda": what its buttons do is said, with the reminder's name and the
 * settings' snooze minutes.
 */
class ReminderAction(
    private val reminder: Reminder,
    private val container: AppContainer,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val done = if (reminder.category == ReminderCategory.MEDICINE) "Já tomei" else "Concluído"
        val text = "Lembrete: ${reminder.title}. Toque em $done quando fizer. Lembrar depois: eu aviso de novo daqui a " +
            "${container.settings.current().snoozeMinutes} minutos. Parar som: o aviso fica sem som. Repetir: eu falo o lembrete de novo."
        container.scope.launch(Dispatchers.Main) {
            container.stopPlayback()
            container.phoneState.adjustVolumeAndRequestFocus()
            try { container.speakText(text, SourceType.APP) } finally { container.phoneState.abandonFocus() }
        }
    }
}
