package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.StateFlow

// The saved notes as the Kotlin screens (SavedScreens.kt) and jobs name them.

/** A note's group: the categories a saved object or note is filed under. */
typealias NoteCategory = NamedItem

/** A saved note as the saved list holds it. */
typealias SavedNote = Note

/** A note's photo, decoded for the screen. */
typealias NoteImage = ImageBitmap

/** The group's name as the filter chips show it ("Saúde e remédio"). */
val NamedItem.label: String get() = name.replaceFirstChar { it.uppercase() }

/** Whether the note keeps photos (it opens in its own view). */
val Note.isPhoto: Boolean get() = hasPhoto

/** Whether the note keeps the AI voice reading it (NoteStore.saveAudio). */
val Note.hasVoice: Boolean get() = hasAudio

/** Whether the note is marked favourite (listed first). */
val Note.isFavorite: Boolean get() = favorite

/** The name of the note's first photo file in [NoteStore.photoDir] (NoteStore.photoFile(1, id)). */
val Note.photoPath: String get() = "nota_$id.jpg"

/** The notes as NoteStore.loadNotes last published them: favourites first, then newest changed. */
@Suppress("UNCHECKED_CAST")
val NoteStore.notes: StateFlow<List<Note>> get() = scope as StateFlow<List<Note>>

/** The note with [id], or null when there is none. */
fun NoteStore.getNote(id: Long): Note? = findNote(id)

/** Reads the notes from the database when none are published yet. */
fun NoteStore.loadIfEmpty() {
    if (notesState.value.let { it as List<*> }.isEmpty()) loadNotes()
}

/** The index over the notes (the published list) read again from the database. */
fun NoteStore.refresh() {
    loadNotes()
}

/** The note's voice kept (as the AI voice recording job names it): [NoteStore.saveAudio]. */
fun NoteStore.saveVoice(noteId: Long, audio: ByteArray) {
    saveAudio(noteId, audio)
}

/**
 * The note editor's "Guardar": a new note ([noteId] null) or the note [noteId] changed, with
 * [images] in its photo slots from 1 (at most six). A new note without a [title] is named by the
 * start of its text. A changed note keeps its name when [title] is null. Returns the note's id,
 * or -1 when nothing was saved (nothing written, or NoteClassifier refused the text as
 * sensitive).
 */
fun NoteStore.savePhotoBundle(
    text: String,
    images: List<Bitmap>,
    title: String?,
    category: NoteCategory?,
    noteId: Long?,
): Long {
    val id = if (noteId == null) {
        if (text.isBlank() && title.isNullOrBlank()) return -1L
        val name = title?.takeIf { it.isNotBlank() } ?: text.trim().lineSequence().first().take(40)
        NoteStore.`addNote$default`(this, name, text, NoteSource.MANUAL, null, category, 8)
    } else {
        if (NoteClassifier.shouldSkip(title, text)) return -1L
        NoteStore.updateNoteDefaults(this, noteId, title, text, category, 0)
        noteId
    }
    if (id > 0) images.take(6).forEachIndexed { i, image -> savePhoto(id, image, i + 1) }
    return id
}

/**
 * The whole of [text] in the natural voice (16-bit PCM at 24 kHz, the pieces in order), fetched
 * piece by piece and kept in the lasting cache (voz_ia/); null when a piece cannot be had (no
 * internet, no key or credit).
 */
suspend fun GeminiSpeech.fetchVoice(text: String): ByteArray? {
    val out = java.io.ByteArrayOutputStream()
    val result = synthesizeChunks(ChunkRunner.Splitter.split(text), { out.write(it); true }, null, true)
    return if (result == GeminiSpeech.ChunkResult.Done && out.size() > 0) out.toByteArray() else null
}
