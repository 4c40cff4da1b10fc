package unnamed

import android.media.AudioTrack
import java.util.concurrent.TimeUnit

/** Plays the AI's voice chunks from [audio]'s queue on [track] while the conversation's player runs. */
class PlaybackRunnable(private val audio: LiveAudioIo, private val track: AudioTrack) : Runnable {
    override fun run() {
        while (audio.playing) {
            val chunk = try {
                audio.queue.poll(200, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                return
            } ?: continue
            if (runCatching { track.write(chunk, 0, chunk.size) }.getOrDefault(-1) < 0) return
        }
    }
}
