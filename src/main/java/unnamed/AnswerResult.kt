package unnamed

/** The answer to a question about the photo being looked at (askPendingAnswer): [text] is what to say. */
sealed class AnswerResult {
    abstract val text: String
}
