package unnamed

import kotlin.math.sqrt

/**
 * The microphone's read buffer for barge-in ([AudioRecorder]): 100 ms of 16 kHz mono 16-bit PCM,
 * and the voice detector over it. A frame is voice when its loudness (RMS) passes [VOICE_RMS];
 * the user is talking once [VOICE_FRAMES] such frames come in a row (300 ms), so a click or a
 * cough does not cut the app's voice short.
 */
class AudioBuffer {
    @JvmField val samples = ShortArray(FRAME_SAMPLES)

    /** Voice frames in a row so far. */
    var voiceFrames = 0
        private set

    /** Loudness of the last frame read, 0 (silence) to 32767. */
    var level = 0.0
        private set

    /** Takes the [count] samples just read into [samples]; true once the user is talking. */
    fun accept(count: Int): Boolean {
        if (count <= 0) return false
        var sum = 0.0
        for (i in 0 until count) {
            val s = samples[i].toDouble()
            sum += s * s
        }
        level = sqrt(sum / count)
        voiceFrames = if (level >= VOICE_RMS) voiceFrames + 1 else 0
        return voiceFrames >= VOICE_FRAMES
    }

    companion object {
        /** 100 ms at 16 kHz. */
        const val FRAME_SAMPLES = 1600
        const val VOICE_RMS = 1500.0
        const val VOICE_FRAMES = 3
    }
}
