package unnamed

/**
 * One line of a live conversation's transcript (LiveUiState.lines): [text], and whether the person
 * said it ([fromUser]; otherwise the AI did).
 */
class TranscriptLine(@JvmField val text: String, @JvmField val fromUser: Boolean) {
    override fun equals(other: Any?): Boolean = other is TranscriptLine && other.text == text && other.fromUser == fromUser
    override fun hashCode(): Int = text.hashCode() * 31 + fromUser.hashCode()
    override fun toString(): String = "TranscriptLine(text=$text, fromUser=$fromUser)"
}
