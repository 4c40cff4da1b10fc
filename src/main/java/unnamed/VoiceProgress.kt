package unnamed

/**
 * What the cloud voice ([GeminiSpeech.progress]) is doing: speaking or downloading [text], at the
 * piece starting at input string [index] of [total]; -1 and -1 while a ready audio plays whole.
 */
data class VoiceProgress(
    @JvmField val text: String,
    @JvmField val index: Int,
    @JvmField val total: Int,
)
