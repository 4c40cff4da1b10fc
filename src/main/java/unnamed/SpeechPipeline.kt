package unnamed

import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The app's voice as the diagnostics screen checks it (AppContainer.pipeline()): which engine
 * speaks, whether it is ready, the Portuguese voices installed, and one test sentence said within
 * the licence ([AppContainer.isVoiceAllowed]).
 */
class SpeechPipeline(private val container: AppContainer, scope: CoroutineScope) {
    private val voice: ChunkRunner get() = container.tts

    /** The voice engine's state in words: "iniciando", "pronto" or "FALHOU". */
    val state: StateFlow<String> =
        container.tts.state.map(::stateName).stateIn(scope, SharingStarted.Eagerly, stateName(container.tts.state.value))

    /** The package of the phone's text-to-speech engine in use, null when it gives none. */
    val engineName: String?
        get() = runCatching { voice.tts.defaultEngine }.getOrNull()

    /**
     * The Portuguese voices installed: with [includeNetwork], also those that need the internet;
     * otherwise only those that speak offline. None while the engine is not ready.
     */
    fun portugueseVoices(includeNetwork: Boolean): List<Voice> {
        if (voice.state.value != ChunkRunner.READY) return emptyList()
        return runCatching { voice.tts.voices.orEmpty() }.getOrDefault(emptySet())
            .filter { it.locale.language == "pt" && (includeNetwork || !it.isNetworkConnectionRequired) }
    }

    /**
     * Says [utterance] once and waits for its end (the engine's start included, at most 15 s plus
     * 0.1 s a character). False when the licence does not let the app speak, the engine failed, or
     * it did not end in time.
     */
    suspend fun speakOnce(utterance: Utterance): Boolean {
        if (!container.isVoiceAllowed(SourceType.APP)) return false
        return withTimeoutOrNull(15_000L + 100L * utterance.text.length) {
            voice.awaitReady() && run { voice.speakAndWait(utterance.text); true }
        } ?: false
    }

    /** One sentence for the voice. */
    data class Utterance(val text: String)

    companion object {
        /** [text] as one sentence for the voice, blank space trimmed. */
        @JvmStatic
        fun utterance(text: String): Utterance = Utterance(text.trim())

        private fun stateName(state: Int): String = when (state) {
            ChunkRunner.READY -> "pronto"
            ChunkRunner.FAILED -> "FALHOU"
            else -> "iniciando"
        }
    }

    // The copied-message screen shows "Parar" while the app reads.
    /** True while the phone's voice is saying something (ChunkRunner.speaking). */
    @JvmField
    val processing: StateFlow<Boolean> = container.tts.speaking
}
