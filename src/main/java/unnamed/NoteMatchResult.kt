package unnamed

/** Which saved note a spoken request names by its title ([NoteMatcher.match]): one, several equally good ones, or none. */
sealed class NoteMatchResult {
    /** The one note whose title the request names. */
    class Single(@JvmField val note: Note) : NoteMatchResult()

    /** Several notes whose titles the request names equally well. */
    class Several(@JvmField val notes: List<Note>) : NoteMatchResult()

    /** No title shares a word with the request. */
    object None : NoteMatchResult()
}
