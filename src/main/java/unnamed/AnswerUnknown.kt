package unnamed

/** Not answered: [text] says why (no photo, no internet, the AI off or silent). */
class AnswerUnknown(override val text: String) : AnswerResult()
