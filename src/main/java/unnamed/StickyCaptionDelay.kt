package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

/**
 * The session's caption (VoiceUi.TranscriptDisplay, through rememberSpokenProgress) follows where the
 * voice is ([source], SpeechProgress) into what it shows ([target]).
 */
internal class StickyCaptionDelay(
  private val source: State<SpeechProgress?>,
  private val target: MutableState<SpeechProgress?>,
) {
  suspend fun run() {
    if (source.value != null) target.value = source.value
    else {
      // Clearing waits 700 ms, but a non-null caption is copied at once.
      delay(700)
      target.value = null
    }
  }
}
