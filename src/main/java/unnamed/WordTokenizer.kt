package unnamed

/** Cuts a caption's text into words (TranscriptDisplay, buildHighlightedText). */
object WordTokenizer {
    /** A word: what stands between spaces, its punctuation kept. */
    val wordRegex = Regex("\\S+")

    /** A word ending a phrase (a comma, a full stop...), where the caption prefers to break. */
    val breakRegex = Regex("[.,;:!?…]")

    /** A word of the text and where it is, [end] inclusive. */
    data class Word(val text: String, val start: Int, val end: Int)

    /** The index of the word holding [offset] (or the next word, when it falls between two); -1 past the last. */
    fun indexOfWordAt(offset: Int, words: List<Word>): Int = words.indexOfFirst { offset <= it.end }
}
