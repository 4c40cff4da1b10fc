package br.com.ixlavo.meescuta.routine

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.ixlavo.meescuta.MeEscutaApp
import br.com.ixlavo.meescuta.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContainer
import unnamed.ReminderCategory
import unnamed.ReminderSnoozeAction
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
        setContent {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color(0xFF0B0B0E))
                    .padding(28.dp),
                verticalArrangement = Arrangement.Center,
            ) {
                Icon(
                    painter = painterResource(ReminderIntents.iconFor(reminder.category)),
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(120.dp).align(Alignment.CenterHorizontally),
                )
                Spacer(Modifier.height(20.dp))
                Text(
                    text = reminder.message,
                    color = Color.White,
                    fontSize = 46.sp,
                    fontWeight = FontWeight.Black,
                    lineHeight = 52.sp,
                )
                Spacer(Modifier.height(36.dp))
                Button(
                    onClick = {
                        ReminderSnoozeAction(app, this@ReminderAlarmActivity, id, occurrence).invoke()
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE89A10), contentColor = Color.Black),
                    contentPadding = PaddingValues(vertical = 22.dp),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Adiar ${app.settings.current().snoozeMinutes} min", fontWeight = FontWeight.Bold, fontSize = 22.sp)
                }
                Spacer(Modifier.height(12.dp))
                Button(
                    onClick = {
                        sendReminder(id, occurrence, ReminderReceiver.ACTION_DISMISSED)
                        say(app, "Pronto.")
                        finish()
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF2F6FE0), contentColor = Color.Black),
                    contentPadding = PaddingValues(vertical = 22.dp),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(dismissLabel, fontWeight = FontWeight.Bold, fontSize = 22.sp)
                }
            }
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
            app.speakText(text, SourceType.APP)
            phoneState.abandonFocus()
        }
    }

    /**
     * Any category without its own icon falls through to the generic "other" icon.
     */
    object ReminderIntents {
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
