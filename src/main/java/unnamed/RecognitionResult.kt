package unnamed

/** What one turn of speech recognition ended with. */
sealed class RecognitionResult {
    /**
     * Recognised text, with the recognizer's confidence (-1 when it gave none) and the other
     * candidate transcriptions.
     */
    data class PartialResult(
        @JvmField val text: String,
        @JvmField val confidence: Float,
        @JvmField val alternatives: List<String>,
    ) : RecognitionResult()

    /** Nothing was said before the listening window closed. */
    object Timeout : RecognitionResult() {
        override fun toString() = "Timeout"
    }

    /** The user stayed silent. */
    object Silence : RecognitionResult() {
        override fun toString() = "Silence"
    }

    /** Speech was heard but matched nothing. */
    object NoMatch : RecognitionResult() {
        override fun toString() = "NoMatch"
    }

    /** Listening was stopped before a result. */
    object Cancelled : RecognitionResult() {
        override fun toString() = "Cancelled"
    }

    /** The recognizer failed with an android.speech.SpeechRecognizer error code (-1 for none). */
    data class RecognitionError(@JvmField val code: Int) : RecognitionResult()
}
