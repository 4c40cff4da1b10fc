package unnamed

/**
 * How one run of Android's SpeechRecognizer ended (SpeechRecognitionManager.listenOnce, completed
 * by SpeechSession and its listener).
 */
sealed class RecognitionResult {
    /** Speech was recognised: the best [text], its [confidence] (-1 when the engine gives none) and the other candidates. */
    class PartialResult(
        @JvmField val text: String,
        @JvmField val confidence: Float,
        @JvmField val topList: List<String>,
    ) : RecognitionResult()

    /** The time limit passed before anything was recognised. */
    object Timeout : RecognitionResult()

    /** Something was heard but nothing was recognised. */
    object NoMatch : RecognitionResult()

    /** No speech was heard before the run gave up. */
    object Silence : RecognitionResult()

    /** The run was stopped before it ended. */
    object Cancelled : RecognitionResult()

    /** The recognizer failed with SpeechRecognizer's error [code] (-1 when it could not start). */
    class RecognitionError(@JvmField val code: Int) : RecognitionResult()
}
