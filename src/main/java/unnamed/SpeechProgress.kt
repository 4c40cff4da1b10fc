package unnamed

/**
 * Where the app's voice is in what it says (ChunkRunner, from the engine's onRangeStart): the piece
 * of [text] being said and the word at [start] until [end] (end exclusive), as TranscriptDisplay
 * and buildHighlightedText read it.
 */
data class SpeechProgress(val text: String, val start: Int, val end: Int)
