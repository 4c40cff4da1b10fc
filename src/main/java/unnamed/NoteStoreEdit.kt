package unnamed

/** The saved note [id], or null when there is none ([NoteStore.findNote]). */
fun NoteStore.get(id: Long): Note? = findNote(id)

/** The saved note [id]'s text becomes [text]; its title and group stay ([NoteStore.updateNote]). */
fun NoteStore.update(id: Long, text: String) = updateNote(id, null, text, null)

/** The saved note [id]'s text becomes [summary] (a kept object's whole guide); its title and group stay. */
fun NoteStore.updateNote(id: Long, summary: String) = updateNote(id, null, summary, null)
