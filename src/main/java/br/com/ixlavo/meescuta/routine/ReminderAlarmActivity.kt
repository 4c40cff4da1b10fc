package br.com.ixlavo.meescuta.routine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.DrawableRes
import androidx.compose.runtime.currentComposer
import br.com.ixlavo.meescuta.MeEscutaApp
import br.com.ixlavo.meescuta.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContainer
import unnamed.ReminderCategory
import unnamed.ReminderScreenContent
import unnamed.SourceType

/**
 * A tela do alarme. `showWhenLocked + turnScreenOn`: acorda a tela e aparece
 * por cima do bloqueio.
 */
class ReminderAlarmActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setShowWhenLocked and setTurnScreenOn only exist from API 27. Older versions get the
        // same behaviour through the deprecated window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
            )
        }
        val app = MeEscutaApp.container(this)

        // A missing id falls back to -1. An occurrence that is absent or unparsable becomes null
        // instead of crashing. In either failure case the activity closes without showing
        // anything.
        val id = intent.getLongExtra(EXTRA_ID, -1L)
        val occurrence = intent.getStringExtra(EXTRA_OCCURRENCE)
            ?.let { runCatching { java.time.LocalDateTime.parse(it) }.getOrNull() }
        val reminder = app.reminderStore.findById(id)
        if (reminder == null || occurrence == null) {
            finish()
            return
        }
        // Medicine reminders get a "taken" wording. Every other category gets a generic "done".
        val dismissLabel = if (reminder.category == ReminderCategory.MEDICINE) "Já tomei" else "Concluído"
        // The screen (ReminderScreenContent): the photo, the time, the reminder, "Já tomei"/"Concluído", "Lembrar depois",
        // "Parar som", "Repetir" and "Ajuda".
        setContent {
            ReminderScreenContent(reminder, this, dismissLabel, id, occurrence, app).invoke(currentComposer, 0)
        }
    }

    /** Another reminder's alarm while this screen shows (one instance): the screen is made again for it. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        recreate()
    }

    /**
     * Sends the same id and occurrence string that createIntent put in. LocalDateTime.toString and
     * parse round-trip, so the receiver can match the exact occurrence.
     */
    private fun sendReminder(id: Long, occurrence: java.time.LocalDateTime, action: String) {
        sendBroadcast(
            Intent(this, ReminderReceiver::class.java)
                .setAction(action)
                .putExtra(EXTRA_ID, id)
                .putExtra("fromScreen", true)
                .putExtra(EXTRA_OCCURRENCE, occurrence.toString()),
        )
    }

    /**
     * Fala a resposta: para o que estiver tocando, pega o foco de áudio,
     * fala e depois devolve o foco.
     */
    fun say(app: AppContainer, text: String) {
        // This runs in the app scope, not the activity's, so speech is not cancelled if this
        // screen goes away. The order matters: current playback is stopped before focus is
        // requested, and focus is only given back after speakText returns.
        app.scope.launch(Dispatchers.Main) {
            val phoneState = app.phoneState
            app.stopPlayback()
            phoneState.adjustVolumeAndRequestFocus()
            try { app.speakText(text, SourceType.APP) } finally { phoneState.abandonFocus() }
        }
    }

    /**
     * Any category without its own icon falls through to the generic "other" icon.
     */
    object ReminderIntents {
        @JvmStatic
        @DrawableRes
        fun iconFor(category: ReminderCategory): Int = when (category) {
            ReminderCategory.MEDICINE -> R.drawable.ic_reminder_medicine
            ReminderCategory.PIX -> R.drawable.ic_reminder_pix
            ReminderCategory.AGENDA -> R.drawable.ic_reminder_agenda
            ReminderCategory.RESTOCK -> R.drawable.ic_reminder_restock
            else -> R.drawable.ic_reminder_other
        }

        /**
         * NEW_TASK is needed because this intent is started from outside an activity.
         * NO_USER_ACTION keeps the activity in front from receiving onUserLeaveHint, since the
         * user did not cause this switch.
         */
        @JvmStatic
        fun createIntent(context: Context, id: Long, occurrence: java.time.LocalDateTime) =
            Intent(context, ReminderAlarmActivity::class.java)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_OCCURRENCE, occurrence.toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION)
    }

    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_OCCURRENCE = "occurrence"

        // App files: the "Adiar" button's action (ReminderSnoozeAction) calls the activity's
        // sendReminder as a static, with the activity first.
        /** Sends [action] for this reminder's occurrence to ReminderReceiver, from [activity]. */
        @JvmStatic
        fun sendReminder(activity: ReminderAlarmActivity, id: Long, occurrence: java.time.LocalDateTime, action: String) =
            activity.sendReminder(id, occurrence, action)
    }
}
