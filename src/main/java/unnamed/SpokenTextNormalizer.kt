package unnamed

/** Issue 15: a dictated message made into a sentence before it is sent. */
object SpokenTextNormalizer {
    /**
     * [text] trimmed, its spaces collapsed and its first letter capitalised, ending in "?" when it
     * is a [question] and else in "." when it has no closing mark; "" when nothing was said.
     */
    @JvmStatic
    fun normalizeSentence(text: String, question: Boolean): String {
        val t = text.trim().replace(Regex("\\s+"), " ")
        if (t.isEmpty()) return ""
        val body = TextSimilarity.capitalizeFirst(t)
        return when {
            question -> body.trimEnd('.', '!', '?') + "?"
            body.last() in ".!?" -> body
            else -> "$body."
        }
    }
}
