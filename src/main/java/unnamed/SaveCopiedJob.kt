/*
 * Saves a copied message as a manual note titled with today's date, and adds the hour and minute
 * when a note with that title already exists. The save runs on the IO dispatcher, then the outcome
 * sets the UI state and a spoken-style message: a positive id means saved, -1 means refused, and
 * anything else means failure.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDateTime

internal suspend fun MainViewModel.saveCopiedJob(explanation: MainViewModel.CopiedMessage) {
    val now = LocalDateTime.now()
    val date = now.toLocalDate()
    // monthValue runs 1 to 12, so subtracting one indexes MONTH_NAMES from zero; March gives index
    // 2.
    val monthName = ReminderUtils.MONTH_NAMES[date.monthValue - 1]
    val title = "Mensagem de ${date.dayOfMonth} de $monthName"

    // Prevent duplicate titles by appending time when needed
    val existingNotes = notes.value
    val finalTitle = if (existingNotes.any { it.title == title }) {
        // For 9:05 this appends " às 9:05": minutes are zero-padded, hours are not.
        title + String.format(" às %d:%02d", now.hour, now.minute)
    } else {
        title
    }

    val id = withContext(Dispatchers.IO) {
        try {
            lock.documentStore.addNote(
                finalTitle,
                explanation.text,
                NoteSource.MANUAL
            )
        } catch (e: Throwable) {
            // Any thrown failure becomes 0, which leads to the generic retry message below.
            0L
        }
    }
    val latest = _uiState.value
    // If the shown message changed while saving, the result is dropped and the state is left as it
    // is.
    if (latest?.text != explanation.text) return
    if (id > 0L) {
        _uiState.value = explanation.copy(savedNoteId = id, saving = false)
        showMessage("Guardei como $finalTitle. Está em Guardados.")
    } else if (id == -1L) {
        // -1 means the note was refused because it looks sensitive
        _uiState.value = explanation.copy(saving = false)
        showMessage("Essa mensagem fala de senha, código ou cartão. Por segurança, eu não guardo.")
    } else {
        _uiState.value = explanation.copy(saving = false)
        showMessage("Não consegui guardar agora. Tente de novo.")
    }
}
