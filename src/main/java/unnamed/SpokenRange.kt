package unnamed

/**
 * The part of a text being spoken now: characters [start] (inclusive) to [end] (exclusive), as
 * TextToSpeech's range callbacks report them. VoiceStatusRow highlights it with [highlightSpoken].
 */
data class SpokenRange(val start: Int, val end: Int)
