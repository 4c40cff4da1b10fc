package unnamed

/** [AnswerCleaner], as the question about the held photo (askPendingAnswer) names it. */
typealias TextCleaner = AnswerCleaner
