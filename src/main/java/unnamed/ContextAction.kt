package unnamed

import android.content.Context
import android.content.Intent

/** The voice picker's button when no voice is found: Android's voice settings. [kind] is the release build's merged-lambda case. */
class ContextAction(private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Unit {
    override fun invoke() {
        runCatching { context.startActivity(Intent("com.android.settings.TTS_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
