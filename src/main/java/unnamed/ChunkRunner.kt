package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import java.util.Locale

/**
 * The app's voice: Android's TextToSpeech in Portuguese. [state] is [INITIALISING] until the
 * engine answers, then [READY] or [FAILED]; screens that list voices recompute when it changes.
 */
class ChunkRunner(context: Context) {
    private val _state = MutableStateFlow(INITIALISING)
    val state: StateFlow<Int> = _state

    @JvmField
    var pitch: Float = 1.0f

    @JvmField
    val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        _state.value = if (status == TextToSpeech.SUCCESS) READY else FAILED
    }

    init {
        tts.language = Locale("pt", "BR")
    }

    /** Suspends until the engine answered; true when it can speak. */
    suspend fun awaitReady(): Boolean = state.first { it != INITIALISING } == READY

    fun speak(text: String) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "fala")
    }

    fun stop() {
        tts.stop()
    }

    fun setSpeechRate(rate: Float) {
        tts.setSpeechRate(rate)
    }

    /** Picks the installed voice named [name]; an unknown name leaves the voice as it is. */
    fun setVoice(name: String) {
        val voice = portugueseVoices().firstOrNull { it.name == name } ?: return
        tts.voice = voice
    }

    fun defaultVoice(): String = tts.defaultVoice?.name ?: ""

    /**
     * The Portuguese voices installed, as choices: in the smart mode also those that need the
     * network, otherwise only the ones that work offline.
     */
    fun availableVoices(smart: Boolean): List<VoiceOption> =
        portugueseVoices()
            .filter { smart || !it.isNetworkConnectionRequired }
            .sortedBy { it.name }
            .mapIndexed { i, voice -> VoiceOption(voice.name, "Voz ${i + 1}") }

    private fun portugueseVoices(): List<Voice> =
        if (state.value != READY) emptyList()
        else runCatching { tts.voices.orEmpty().filter { it.locale.language == "pt" } }.getOrDefault(emptyList())

    companion object {
        const val INITIALISING = 0
        const val READY = 1
        const val FAILED = -1

        /** Where a text is cut into sentences: after . ! ? … ; (with the spaces that follow) and at line breaks. */
        @JvmField
        val pattern = Regex("(?<=[.!?…;])\\s+|\\s*\n+\\s*")
    }

    /** Cuts a text into the sentences it is spoken in, trimmed, blank ones left out. */
    object Splitter {
        @JvmStatic
        fun split(text: String): List<String> =
            text.split(pattern).map { it.trim() }.filter { it.isNotEmpty() }
    }
}
