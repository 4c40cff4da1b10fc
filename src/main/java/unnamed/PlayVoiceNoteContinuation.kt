package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Toca o áudio guardado no aparelho; se não achar um único arquivo, abre o WhatsApp. */
internal suspend fun MainViewModel.playVoiceNote(e: HistoryEntry) {
    // Without a tree URI no lookup runs, and the note opens in WhatsApp.
    val result = if (container.weatherSource.getTreeUri() == null) null else withContext(Dispatchers.IO) {
        // Any failure while listing becomes null, which also falls back to WhatsApp.
        try {
            // Mensagens de um dia antes até um dia depois do áudio.
            container.weatherSource.listNotes(
                e,
                container.messageStore.queryMessagesBetween(e.timestamp - 86_400_000L, e.timestamp + 86_400_000L)
            )
        } catch (error: Throwable) { null }
    }
    val file = (result as? LookupResult.Found)?.file
    if (file != null) {
        // Stop speech first so it does not overlap the voice note.
        container.tts.stop()
        container.weatherSource.play(e.id, file) { speakChunksResult ->
            container.analytics.log("voicenote:played")
        }
    } else {
        // Ambiguous and not-found results are logged apart, but both open WhatsApp.
        container.analytics.log(if (result is LookupResult.Ambiguous) "voicenote:ambiguous" else "voicenote:open_whatsapp")
        openWhatsApp(e)
    }
}
