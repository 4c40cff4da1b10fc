package unnamed

/**
 * Finds the saved notes a spoken request names by title (AssistantFlow.tryHandleSavedNote):
 * the request's and each title's keywords ([ExplanationStore.keywords]: normalized words of three
 * letters or more, without the stop words) are compared, a word counting when it is the same or,
 * for words of five letters or more, when one starts with the other less its last letter
 * ("controle"/"controles"). The notes with the most title words named win.
 */
object NoteMatcher {
    /** The notes of [notes] whose titles [spoken] names best: [NoteMatchResult.Single], [NoteMatchResult.Several] or [NoteMatchResult.None]. */
    @JvmStatic
    fun match(spoken: String, notes: List<Note>): NoteMatchResult {
        @Suppress("UNCHECKED_CAST")
        val words = ExplanationStore.keywords(spoken) as List<String>
        if (words.isEmpty()) return NoteMatchResult.None
        val scored = notes.map { note ->
            @Suppress("UNCHECKED_CAST")
            val title = (ExplanationStore.keywords(note.title) as List<String>).distinct()
            note to title.count { t -> words.any { w -> sameWord(w, t) } }
        }
        val best = scored.maxOfOrNull { it.second } ?: 0
        if (best == 0) return NoteMatchResult.None
        val top = scored.filter { it.second == best }.map { it.first }
        return if (top.size == 1) NoteMatchResult.Single(top[0]) else NoteMatchResult.Several(top)
    }

    private fun sameWord(a: String, b: String): Boolean =
        a == b || (a.length >= 5 && b.length >= 5 && (a.startsWith(b.dropLast(1)) || b.startsWith(a.dropLast(1))))
}
