package br.com.ixlavo.meescuta.routine

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import br.com.ixlavo.meescuta.MeEscutaApp
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ChunkRunner
import unnamed.ReminderCategory
import unnamed.ReminderFormatter
import unnamed.ReminderStatus
import unnamed.SourceType

/**
 * Recebe os disparos do lembrete. Ações: alerta (emite a notificação e pode ler em voz alta),
 * parar a voz, concluí, adiar.
 */
class ReminderReceiver : BroadcastReceiver() {

    companion object {
        /** The alarm screen's "Adiar N min" (the settings' snooze minutes): snoozes like the notification's "Lembrar depois". */
        const val ACTION_SNOOZE_10 = "br.com.ixlavo.meescuta.reminder.SNOOZE"

        /** The alarm screen's "Já tomei"/"Concluído": the occurrence is done, like the notification's. */
        const val ACTION_DISMISSED = "br.com.ixlavo.meescuta.reminder.DONE"

        /** Modo "Não perturbe" ativo? */
        @JvmStatic
        fun isInterruptionFiltered(context: Context): Boolean =
            runCatching {
                val nm = context.getSystemService(NotificationManager::class.java)!!
                // Only values above INTERRUPTION_FILTER_ALL count as Do Not Disturb, so
                // INTERRUPTION_FILTER_UNKNOWN (0) is treated as not filtered. Any failure also
                // yields false.
                nm.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL
            }.getOrDefault(false)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra("id", -1L)
        // A missing extra defaults to -1, so absent or non-positive ids are dropped before any
        // async work starts.
        if (id <= 0L) return
        val occurrenceIso = intent.getStringExtra("occurrence")
        // A missing or unparseable occurrence becomes null. Status logging, snooze and re-showing
        // are then skipped, but playback still stops.
        val occurrence = occurrenceIso?.let { runCatching { LocalDateTime.parse(it) }.getOrNull() }

        // goAsync keeps the broadcast alive past onReceive; the finally block releases it on every
        // path, including early return@launch and exceptions.
        val pending = goAsync()
        val app = MeEscutaApp.from(context)
        app.scope.launch(Dispatchers.IO) {
            try {
                val store = app.reminderStore
                val reminder = store.findById(id)
                val action = intent.action ?: return@launch
                when (action) {
                    "br.com.ixlavo.meescuta.reminder.STOP" -> {
                        // Encerra a leitura em voz alta e reexibe a notificação em modo silencioso.
                        app.stopPlayback()
                        reminder?.let {
                            if (occurrence != null) ReminderScheduler.ReminderNotifier.showNotification(context, it, occurrence, /* silent = */ true)
                        }
                    }
                    "br.com.ixlavo.meescuta.reminder.DONE" -> {
                        if (occurrence != null) store.logStatus(id, occurrence, ReminderStatus.DONE)
                        // The alarm screen stops the reading itself, then says its answer, which this would cut off.
                        if (!intent.getBooleanExtra("fromScreen", false)) app.stopPlayback()
                        // The notification id is 3000 + reminder id. For example, id 7 gives 3007.
                        context.getSystemService(NotificationManager::class.java)
                            ?.cancel((3000L + id).toInt())
                    }
                    "br.com.ixlavo.meescuta.reminder.SNOOZE" -> {
                        if (occurrence != null) {
                            store.logStatus(id, occurrence, ReminderStatus.SNOOZED)
                            app.routineManager.snooze(id, occurrence, app.settings.get().snoozeMinutes)
                        }
                        if (!intent.getBooleanExtra("fromScreen", false)) app.stopPlayback()
                        context.getSystemService(NotificationManager::class.java)
                            ?.cancel((3000L + id).toInt())
                    }
                    "br.com.ixlavo.meescuta.reminder.ALERT" -> {
                        if (reminder == null || !reminder.ativo || occurrence == null) return@launch
                        val isSnooze = intent.getBooleanExtra("snooze", false)
                        // An occurrence already taken (the clock set back to before it) still sets the next alarm.
                        if (!isSnooze && store.getStatus(id, occurrence) == ReminderStatus.DONE) ReminderScheduler.scheduleNext(app.routineManager, reminder)
                        // Já foi tratado (concluído) — não emite.
                        if (store.getStatus(id, occurrence) == ReminderStatus.DONE) return@launch
                        // Repetição do adiamento não reagenda a próxima ocorrência.
                        if (!isSnooze) ReminderScheduler.scheduleNext(app.routineManager, reminder, false)

                        store.logStatus(id, occurrence, ReminderStatus.FIRED)
                        ReminderScheduler.ReminderNotifier.showNotification(context, reminder, occurrence, /* silent = */ false)
                        app.wordStore.set("routine.reminder.alert", true)
                        // Past the trial the app's voice is off, as the alarm screen's is: only the notification shows.
                        if (!app.isVoiceAllowed(SourceType.APP)) return@launch

                        // Leitura em voz alta: alarme lê mesmo com o "não perturbe" do sistema;
                        // demais respeitam o "não perturbe".
                        val canSpeak = reminder.speakAloud && (reminder.category == ReminderCategory.ALARM || !ReminderReceiver.isInterruptionFiltered(context))
                        if (canSpeak && !app.isBusy()) {
                            app.phoneState.adjustVolumeAndRequestFocus() // sobe o volume do telefone
                            try {
                            val message = ReminderFormatter.buildReminderMessage(reminder, occurrence)
                            val pcm = if (app.isAnswerAllowed()) app.voiceEngine.synthesizeAll(message) else null
                            // Se o áudio (16-bit, 24 kHz: 48 bytes por ms) couber em 8,6 s, toca a voz
                            // sintetizada; senão, a frase pelo pipeline TTS.
                            val shortPcm = if (pcm != null && pcm.size / 48L <= 8600L) pcm else null
                            shortPcm?.let { app.analytics.appendEvent("reminder:voice_saved") }
                            // On timeout this yields null, and focus is still abandoned
                            // afterwards.
                            withTimeoutOrNull(9_000) {
                                if (shortPcm != null) app.voiceEngine.prepareVoice(shortPcm, message)
                                else app.tts.speakAndWait(message)
                            }
                            } finally {
                                app.phoneState.abandonFocus()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Only the exception's simple class name is recorded.
                app.analytics.appendEvent("reminder:receiver_error:${e.javaClass.simpleName}")
            } finally {
                pending.finish()
            }
        }
    }
}
