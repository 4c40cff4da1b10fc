package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.NoiseSuppressor
import java.util.concurrent.LinkedBlockingQueue

/**
 * The sound of one live conversation with the AI (LiveVoiceController.recorder): the AI's voice,
 * queued as 24 kHz mono 16-bit PCM chunks ([queue]) and played on [track] by PlaybackRunnable, and
 * the microphone ([record], with its echo canceller and noise suppressor) read by MicCaptureRunnable.
 * LiveSessionController sets these up when the service answers; [release] ends both.
 */
class LiveAudioIo(@JvmField val context: Context) {
    /** The AI's voice chunks waiting to be played. */
    @JvmField val queue: LinkedBlockingQueue<ByteArray> = LinkedBlockingQueue()

    /** Whether the player runs (set when the track starts, cleared by [release]). */
    @JvmField @Volatile var playing: Boolean = false

    /** When the queued voice will have finished playing (ms, wall clock): 48 bytes a millisecond. */
    @JvmField @Volatile var playbackEndTime: Long = 0L

    @JvmField @Volatile var track: AudioTrack? = null
    @JvmField @Volatile var loudnessEnhancer: LoudnessEnhancer? = null
    @JvmField @Volatile var record: AudioRecord? = null
    @JvmField @Volatile var echoCanceler: AcousticEchoCanceler? = null
    @JvmField @Volatile var noiseSuppressor: NoiseSuppressor? = null

    /**
     * Whether the AI's voice is still playing (queued or within [playbackEndTime]), as the
     * session's loop (runLiveVoiceStart) names it: the status shows SPEAKING meanwhile.
     */
    val isRecording: Boolean
        get() = playing && (queue.isNotEmpty() || System.currentTimeMillis() < playbackEndTime)

    /** Drops the voice still queued and what the track holds (the person spoke over the AI). */
    @Synchronized
    fun stopPlayback() {
        queue.clear()
        playbackEndTime = 0L
        runCatching { track?.let { it.pause(); it.flush(); it.play() } }
    }

    /** Stops and frees the microphone and its effects. */
    @Synchronized
    fun releaseRecorder() {
        runCatching { record?.stop() }
        runCatching { record?.release() }
        runCatching { echoCanceler?.release() }
        runCatching { noiseSuppressor?.release() }
        record = null
        echoCanceler = null
        noiseSuppressor = null
    }

    /** Ends the conversation's sound: the microphone, the player and the track. */
    @Synchronized
    fun release() {
        playing = false
        queue.clear()
        releaseRecorder()
        runCatching { track?.stop() }
        runCatching { track?.release() }
        runCatching { loudnessEnhancer?.release() }
        track = null
        loudnessEnhancer = null
    }

    companion object {
        /** The AI voices' sample rate (Gemini Live and OpenAI Realtime both send 24 kHz PCM). */
        const val OUTPUT_RATE: Int = 24000

        /** A streaming track for the AI's voice: 24 kHz mono 16-bit, speech on the media stream. */
        @JvmStatic
        fun createTrack(): AudioTrack {
            val min = AudioTrack.getMinBufferSize(OUTPUT_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
            return AudioTrack.Builder()
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setAudioFormat(AudioFormat.Builder().setSampleRate(OUTPUT_RATE)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                .setBufferSizeInBytes(maxOf(min, OUTPUT_RATE * 2))
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build()
        }
    }
}
