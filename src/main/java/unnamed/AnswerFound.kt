package unnamed

/** The AI answered: [text], kept in the photo's guide as [item]. */
class AnswerFound(override val text: String, val item: GuideItem) : AnswerResult()
