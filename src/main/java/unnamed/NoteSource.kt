package unnamed

/**
 * Where a saved note came from, kept in saved_notes.source by [NoteStore.addNote$default] (the
 * enum's name).
 */
enum class NoteSource {
    /** Written or dictated by the user (the note editor, a copied message, a voice memory). */
    MANUAL,
}
