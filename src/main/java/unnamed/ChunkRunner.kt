package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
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
    /** An engine whose start-up latency goes to [diag] (DispatchingAction2's kind 0). */
    constructor(context: Context, diag: DiagnosticsStore) : this(context) {
        this.diag = diag
    }

    private val _state = MutableStateFlow(INITIALISING)
    val state: StateFlow<Int> = _state

    @JvmField
    var pitch: Float = 1.0f

    @JvmField
    val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        _state.value = if (status == TextToSpeech.SUCCESS) READY else FAILED
        // A phone's engine takes nothing before it answers (the app started by an alarm or a share): the language, and what was asked for meanwhile, now.
        if (status == TextToSpeech.SUCCESS) tts.language = Locale("pt", "BR")
        current?.let { send(it) }
    }

    init {
        tts.language = Locale("pt", "BR")
        tts.setOnUtteranceProgressListener(Progress())
    }

    /** Gives [utterance] to the engine; one it refuses ends at once, unless the engine has not answered yet (it goes when it does). */
    private fun send(utterance: Utterance) {
        val starting = state.value == INITIALISING
        if (tts.speak(utterance.text, TextToSpeech.QUEUE_FLUSH, null, utterance.id) != TextToSpeech.ERROR || starting) return
        if (current !== utterance) return
        current = null
        _speaking.value = false
        progress.value = null
    }

    /** Suspends until the engine answered; true when it can speak. */
    suspend fun awaitReady(): Boolean = state.first { it != INITIALISING } == READY

    fun speak(text: String) {
        start(text)
    }

    /** Says [text] and suspends until the engine has said all of it or failed (true), or was stopped, paused or cut off (false). */
    suspend fun speakAndWait(text: String): Boolean {
        val id = "fala-${++count}"
        start(text, id)
        speaking.first { !it }
        return lastEnded == id
    }

    fun stop() {
        paused = null
        current = null
        _speaking.value = false
        progress.value = null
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

    /**
     * The voice picker's list (VoicePickerContent): the same voices as [availableVoices], each with
     * its gender where the engine names it in the voice's features ("male"/"female").
     */
    fun voiceInfos(smart: Boolean): List<VoiceInfo> =
        portugueseVoices()
            .filter { smart || !it.isNetworkConnectionRequired }
            .sortedBy { it.name }
            .mapIndexed { i, voice ->
                val features = voice.features.orEmpty().map { it.lowercase() }
                val gender = when {
                    "female" in features -> VoiceGender.FEMALE
                    "male" in features -> VoiceGender.MALE
                    else -> null
                }
                VoiceInfo(voice.name, "Voz ${i + 1}", gender)
            }

    private fun portugueseVoices(): List<Voice> =
        if (state.value != READY) emptyList()
        else runCatching { tts.voices.orEmpty().filter { it.locale.language == "pt" } }.getOrDefault(emptyList())

    private val _speaking = MutableStateFlow(false)

    /** True from [speak] until the engine has said all of it, failed, or was stopped or paused. */
    val speaking: StateFlow<Boolean> = _speaking

    /** The word being said (the engine's onRangeStart) in the piece it has; null while nothing is said. */
    @JvmField
    val progress: MutableStateFlow<SpeechProgress?> = MutableStateFlow(null)

    /** The utterance being spoken: its id and text (the piece the engine has, [rest] after it), and where its current sentence starts. */
    private class Utterance(val id: String, val text: String, val rest: String = "") {
        @Volatile var sentenceStart = 0
        /** When it was handed to the engine, for the diagnostics' "Início da fala (voz)". */
        val asked = System.currentTimeMillis()
    }

    /** Where the time the engine takes to start speaking is kept (AppContainer's diagnostics). */
    @JvmField var diag: DiagnosticsStore? = null

    @Volatile private var current: Utterance? = null
    @Volatile private var paused: String? = null
    /** The last utterance the engine ended by itself (said or failed). */
    @Volatile private var lastEnded: String? = null
    private var count = 0

    private fun start(text: String, id: String = "fala-${++count}") {
        paused = null
        // The engine refuses a text longer than its limit (4000 characters): a longer one goes a piece at a time, cut after a sentence, else between words.
        val max = TextToSpeech.getMaxSpeechInputLength()
        val cut = if (text.length <= max) text.length
            else pattern.findAll(text.take(max)).lastOrNull()?.range?.last?.plus(1) ?: text.lastIndexOf(' ', max - 1).takeIf { it > 0 }?.plus(1) ?: max
        val utterance = Utterance(id, text.substring(0, cut), text.substring(cut))
        current = utterance
        _speaking.value = true
        progress.value = null
        send(utterance)
    }

    /**
     * TextToSpeech cannot pause: this stops it and keeps the rest of the text, from the start of
     * the sentence it was in, for [resume]. False when nothing was being spoken.
     */
    fun pause(): Boolean {
        val utterance = current ?: return false
        paused = utterance.text.substring(utterance.sentenceStart.coerceIn(0, utterance.text.length)) + utterance.rest
        current = null
        _speaking.value = false
        progress.value = null
        tts.stop()
        return true
    }

    /** Speaks again what [pause] kept; false when nothing was paused. */
    fun resume(): Boolean {
        val rest = paused ?: return false
        if (rest.isBlank()) {
            paused = null
            return false
        }
        start(rest)
        return true
    }

    /** Follows the engine: the sentence being read, and the end of the current utterance. */
    private inner class Progress : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            val utterance = current?.takeIf { it.id == utteranceId } ?: return
            diag?.recordLatency(TimeoutKey.TTS_START, System.currentTimeMillis() - utterance.asked)
        }

        override fun onDone(utteranceId: String?) = ended(utteranceId)

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) = ended(utteranceId)

        override fun onError(utteranceId: String?, errorCode: Int) = ended(utteranceId)

        override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
            val utterance = current?.takeIf { it.id == utteranceId } ?: return
            // The sentence holding [start]: after the last sentence end before it.
            val before = utterance.text.substring(0, start.coerceIn(0, utterance.text.length))
            utterance.sentenceStart = pattern.findAll(before).lastOrNull()?.range?.last?.plus(1) ?: 0
            progress.value = SpeechProgress(utterance.text, start, end)
        }

        private fun ended(utteranceId: String?) {
            val utterance = current ?: return
            if (utterance.id != utteranceId) return
            // The next piece of a long text, under the same id.
            if (utterance.rest.isNotBlank()) return start(utterance.rest, utterance.id)
            current = null
            lastEnded = utteranceId
            _speaking.value = false
            progress.value = null
        }
    }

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
