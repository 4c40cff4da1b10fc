package unnamed

/** A word of the caption (TranscriptDisplay) and whether it was said, is being said or comes next. */
data class TranscriptWord(val text: String, val state: WordState)
