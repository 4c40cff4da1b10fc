/*
 * Coroutine block that runs the recording timer. It passes the voice note and the state it shares
 * with RecordButtonClick (recording, hasRecording, and elapsedSeconds, which that click resets to
 * 0) to audioNoteTimerCoroutine; the completion argument is ignored.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The recording's seconds count and three-minute limit (audioNoteTimerCoroutine) while recording. */
class RecordingTimer(
    private val voiceNote: VoiceNote,
    private val recording: MutableState<Boolean>,
    private val elapsedSeconds: MutableIntState,
    private val vm: MainViewModel,
    private val hasRecording: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        audioNoteTimerCoroutine(voiceNote, recording, elapsedSeconds, vm, hasRecording)
    }
}
