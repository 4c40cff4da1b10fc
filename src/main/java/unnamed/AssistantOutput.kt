package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * What the app is playing, as PlaybackControls shows and steers it: the app's voice ([speaker])
 * and a voice note ([player]). One for the app (AppContainer.assistant), so that every screen
 * sees the same state.
 */
class AssistantOutput(scope: CoroutineScope, tts: ChunkRunner, cloud: GeminiSpeech) {
    @JvmField
    val speaker = Speaker(scope, tts, cloud)

    @JvmField
    val player = VoiceNotePlayer()

    /** Pauses what is playing; false when nothing was. */
    fun pause(): Boolean {
        val voice = speaker.pause()
        val note = player.pause()
        return voice || note
    }

    fun resume() {
        speaker.resume()
        player.resume()
    }

    fun stop() {
        speaker.stop()
        player.stop()
    }
}

/**
 * The app's voice: the device's TextToSpeech ([ChunkRunner]) and the natural cloud voice
 * ([GeminiSpeech], busy while its audio plays; its `paused` holds it paused, its `stopped` ends it).
 */
class Speaker(scope: CoroutineScope, private val tts: ChunkRunner, private val cloud: GeminiSpeech) {
    /** Either voice is speaking (followed at once, on the thread where the voice changes). */
    val isSpeaking: StateFlow<Boolean> =
        combine(tts.speaking, cloud.busy) { device, natural -> device || natural }
            .stateIn(scope + Dispatchers.Unconfined, SharingStarted.Eagerly, tts.speaking.value || cloud.busy.value)

    fun pause(): Boolean {
        val device = tts.pause()
        val natural = cloud.busy.value && !cloud.paused
        if (natural) cloud.paused = true
        return device || natural
    }

    fun resume() {
        tts.resume()
        cloud.paused = false
    }

    fun stop() {
        tts.stop()
        cloud.stopped = true
        cloud.paused = false
    }
}

/**
 * A voice note being played: the voice-note playback hands over its MediaPlayer with [playing]
 * (and how to end it, releasing the player), and reports its end with [finished].
 */
class VoiceNotePlayer {
    private val _isPlaying = MutableStateFlow(false)

    /** A voice note is playing (not paused). */
    val isPlaying: StateFlow<Boolean> = _isPlaying

    @Volatile private var current: MediaPlayer? = null
    @Volatile private var onStop: (() -> Unit)? = null
    /** A voice note is held by [pause], for [resume]. */
    @Volatile var paused = false
        private set

    fun playing(player: MediaPlayer, stop: () -> Unit) {
        current = player
        onStop = stop
        paused = false
        _isPlaying.value = true
    }

    fun finished(player: MediaPlayer) {
        if (current !== player) return
        current = null
        onStop = null
        paused = false
        _isPlaying.value = false
    }

    fun pause(): Boolean {
        val player = current ?: return false
        if (paused) return false
        runCatching { player.pause() }
        paused = true
        _isPlaying.value = false
        return true
    }

    fun resume() {
        val player = current ?: return
        if (!paused) return
        runCatching { player.start() }
        paused = false
        _isPlaying.value = true
    }

    fun stop() {
        val stop = onStop
        val player = current
        current = null
        onStop = null
        paused = false
        _isPlaying.value = false
        if (stop != null) stop() else runCatching { player?.stop() }
    }
}
