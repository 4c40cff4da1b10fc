package unnamed

import android.media.AudioRecord
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * What [AudioRecorder.start] runs on the IO dispatcher while the app speaks: it listens to the
 * microphone and, the first time the user talks over the voice ([AudioBuffer.accept]), calls
 * [onVoice] once and ends. Cancelling the job ends it too. Either way the recorder and its
 * effects are released.
 */
class RecordingLoop(
    private val recorder: AudioRecord,
    private val buffer: AudioBuffer,
    private val onVoice: () -> Unit,
    private val echoCanceler: AcousticEchoCanceler?,
    private val noiseSuppressor: NoiseSuppressor?,
) {
    suspend fun run() {
        try {
            recorder.startRecording()
            if (recorder.recordingState != AudioRecord.RECORDSTATE_RECORDING) return
            while (currentCoroutineContext().isActive) {
                val read = recorder.read(buffer.samples, 0, buffer.samples.size)
                // A negative count is an error of the recorder (dead object, bad state): stop listening.
                if (read < 0) return
                if (buffer.accept(read)) {
                    onVoice()
                    return
                }
            }
        } finally {
            runCatching { recorder.stop() }
            recorder.release()
            echoCanceler?.release()
            noiseSuppressor?.release()
        }
    }
}
