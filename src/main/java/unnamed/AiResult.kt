package unnamed

/** The outcome of a question to the AI about a photo: its answer, or a message saying why not. */
sealed class AiResult {
    /** The AI's answer text. */
    data class Success(@JvmField val text: String) : AiResult()

    /** A failure, with a sentence that can be said to the user. */
    data class Failure(@JvmField val message: String) : AiResult()
}
