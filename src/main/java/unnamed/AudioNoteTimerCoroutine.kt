/*
 * Publishes whole seconds since recording started, polling every 250 ms while recording stays
 * true, and finishes the recording itself once 180 seconds is reached.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun audioNoteTimerCoroutine(
    state: VoiceNote,
    recording: MutableState<Boolean>,
    elapsed: MutableIntState,
    viewModel: MainViewModel,
    recorded: MutableState<Boolean>
) {
    while (recording.value) {
        // Integer division truncates, so 2,750 ms shows as 2 seconds.
        elapsed.intValue = ((System.currentTimeMillis() - state.recordStartMs) / 1000L).toInt()
        // Recording is limited to three minutes.
        if (elapsed.intValue * 1000L >= 180000L) {
            VoiceNoteRecorder.finishRecording(state, viewModel, recording, recorded)
            return
        }
        delay(250)
    }
}
