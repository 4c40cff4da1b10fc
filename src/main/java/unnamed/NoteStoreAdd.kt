package unnamed

/**
 * A new note [title] / [text] from [source], its group picked from its words: the new id, or -1
 * when NoteClassifier refuses it as sensitive (or the insert fails).
 */
fun NoteStore.addNote(title: String, text: String, source: NoteSource): Long =
    NoteStore.`addNote$default`(this, title, text, source, null, null, 24)
