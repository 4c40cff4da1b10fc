package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The voice picker's tip button: with Google's voices installed, Android's voice settings (to pick
 * them as the preferred engine); otherwise their page in the store. [kind] is the release build's
 * merged-lambda case (kind 1 of ViewModelContextAction, whose name the reminder list's exact-alarm action takes).
 */
class VoiceTipAction(
    private val vm: MainViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        val intent = if (vm.speech.engineState.hasGoogleVoices()) Intent("com.android.settings.TTS_SETTINGS")
        else Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.tts"))
        runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
