package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Once a recording or the playback starts, the app's own voice falls silent, and a received voice
 * note it plays stops, so that they are neither recorded into the note nor heard over it.
 */
class StateFeedbackEffect(
    private val vm: MainViewModel,
    private val recording: MutableState<Boolean>,
    private val playing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (recording.value || playing.value) vm.stopSpeaking()
        if (recording.value || playing.value) vm.container.voiceNotes.stopPlayback()
    }
}
