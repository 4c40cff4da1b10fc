/*
 * Plays raw 24 kHz mono 16-bit PCM through a streaming AudioTrack, adding a LoudnessEnhancer boost
 * when the hardware allows it. The track and enhancer are published in audioTrack and
 * loudnessEnhancer, and the busy flow is true while playback runs. Writing and draining poll the
 * stopped and paused flags. The finally block always releases both objects and resets the shared
 * state.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.audiofx.LoudnessEnhancer
import kotlinx.coroutines.delay

internal suspend fun GeminiSpeech.playCloudVoice(pcm: ByteArray): Boolean {
    // The buffer is at least 24000 bytes, which is half a second of audio at 24000 frames per
    // second and 2 bytes per frame.
    val buffer = maxOf(
        AudioTrack.getMinBufferSize(24_000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT),
        24_000,
    )
    // If the track cannot be built, the function returns false before the busy flag or any shared
    // state is touched.
    val track = try {
        AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setSampleRate(24_000)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build(),
            )
            .setBufferSizeInBytes(buffer)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
    } catch (_: Throwable) {
        // No usable audio output.
        return false
    }
    audioTrack = track

    loudnessEnhancer = try {
        LoudnessEnhancer(track.audioSessionId).apply {
            // setTargetGain takes millibels, so 700 means a 7 dB boost.
            setTargetGain(700)
            setEnabled(true)
        }
    } catch (_: Throwable) {
        // Some hardware has no boost to give.
        null
    }

    _busyFlow.value = true
    return try {
        track.play()
        // played in chunks
        var offset = 0
        while (offset < pcm.size && !stopped) {
            // While paused, the loop polls every 100 ms without writing, and it still exits as
            // soon as stopped is set.
            if (paused) {
                // Paused: wait without writing.
                delay(100)
                continue
            }
            // Writes go out in chunks of at most 8192 bytes; for example, 20000 bytes are written
            // as 8192, 8192 and 3616. A non-positive return ends writing early.
            val written = track.write(pcm, offset, minOf(8192, pcm.size - offset))
            if (written <= 0) break
            offset += written
        }

        // Wait until every written 16-bit sample has been played.
        val framesWritten = (offset / 2).toLong()
        while (!stopped) {
            val played = try {
                // The head position is an unsigned 32-bit count stored in an Int, and masking
                // turns it into a non-negative Long. If reading it throws, the audio is treated as
                // fully played.
                track.playbackHeadPosition.toLong() and 0xFFFF_FFFFL
            } catch (_: Throwable) {
                framesWritten
            }
            if (played >= framesWritten) break
            delay(60)
        }
        // The result is true only if playback was not stopped and the whole buffer was written.
        !stopped && offset >= pcm.size
    } finally {
        // This cleanup runs on normal completion, stop, exception or cancellation. Pausing and
        // flushing first drops any unplayed audio before the track is released.
        try {
            loudnessEnhancer?.release()
        } catch (_: Throwable) {
        }
        loudnessEnhancer = null
        try {
            track.pause()
            track.flush()
            track.release()
        } catch (_: Throwable) {
        }
        audioTrack = null
        _busyFlow.value = false
    }
}
