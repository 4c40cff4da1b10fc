package unnamed

import android.media.AudioRecord

/**
 * Reads the microphone ([device], 16-bit mono at [rate]) in 100 ms chunks and hands each to
 * [listener] while the conversation's sound runs and [device] is still [audio]'s recorder.
 */
class MicCaptureRunnable(
    private val audio: LiveAudioIo,
    private val device: AudioRecord,
    private val rate: Int,
    private val listener: (ByteArray) -> Unit,
) : Runnable {
    override fun run() {
        val buffer = ByteArray(rate / 10 * 2)
        val started = System.nanoTime()
        var bytes = 0L
        while (audio.playing && audio.record === device) {
            val read = runCatching { device.read(buffer, 0, buffer.size) }.getOrDefault(-1)
            if (read < 0) return
            if (read > 0) listener(buffer.copyOf(read))
            // At most real time: a recorder that does not block (an emulated one) is paced.
            bytes += read
            val ahead = bytes * 1000L / (rate * 2) - (System.nanoTime() - started) / 1_000_000L
            if (ahead > 0) try { Thread.sleep(ahead) } catch (e: InterruptedException) { return }
        }
    }
}
