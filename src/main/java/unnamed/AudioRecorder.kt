/*
 * Records 16 kHz mono 16-bit audio from the voice-communication source and turns on echo
 * cancellation and noise suppression when the device offers them. It passes the recorder, a new
 * AudioBuffer, the callback and both effects to RecordingLoop, which runs on an IO coroutine. The
 * job field ties start and stop together: start cancels any earlier job, and stop cancels it and
 * waits for it to end. If the recorder cannot be created or initialized, start returns without
 * launching anything.
 */
package unnamed

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AudioRecorder(private val scope: CoroutineScope) {
    private var job: Job? = null

    fun start(callback: () -> Unit) {
        job?.cancel()
        // 16 kHz mono 16-bit PCM
        val minBuffer = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // getMinBufferSize returns a negative error code for an unsupported configuration, so
        // nothing is opened in that case.
        if (minBuffer > 0) {
            val recorder = try {
                AudioRecord(
                    MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                    16000,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    maxOf(minBuffer, 3200) * 2
                )
            } catch (exception: SecurityException) {
                return
            } catch (exception: IllegalArgumentException) {
                return
            }
            if (recorder.state != AudioRecord.STATE_INITIALIZED) {
                // Releasing the recorder here frees its native resources, because no loop will
                // ever take ownership of it.
                recorder.release()
                return
            }
            val echoCanceler = if (AcousticEchoCanceler.isAvailable()) {
                // The effect attaches to the recorder's session, and create may still return null,
                // so either effect can be missing.
                AcousticEchoCanceler.create(recorder.audioSessionId)?.also { it.enabled = true }
            } else {
                null
            }
            val noiseSuppressor = if (NoiseSuppressor.isAvailable()) {
                NoiseSuppressor.create(recorder.audioSessionId)?.also { it.enabled = true }
            } else {
                null
            }
            val audioBuffer = AudioBuffer()
            job = scope.launch(Dispatchers.IO) {
                RecordingLoop(recorder, audioBuffer, callback, echoCanceler, noiseSuppressor).run()
            }
        }
    }

    suspend fun stop() {
        val currentJob = job ?: return
        currentJob.cancel()
        // Joining means the loop has fully finished before job is cleared.
        currentJob.join()
        job = null
    }
}
