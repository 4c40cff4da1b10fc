/*
 * Fetches an AI voice for the note's text off the main thread, saves the bytes under noteId
 * through the voice DAO, and tells the user the outcome. The fetch class turns any failure into
 * null. The caller reports null as a possible internet problem and saves nothing in that case.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordAiVoiceCoroutine(
    private val viewModel: MainViewModel,
    private val note: Note,
    private val noteId: Long
) {

    suspend fun invoke() {
        val bytes = withContext(Dispatchers.IO) {
            FetchAiVoiceCoroutine(viewModel, note).fetch()
        }
        // A null here covers every fetch failure, including exceptions thrown by the repository or
        // the speech client.
        if (bytes == null) {
            MainViewModel.announce(
                viewModel,
                "Não consegui gravar a voz agora. Confira a internet. A voz do celular continua lendo."
            )
        } else {
            withContext(Dispatchers.IO) {
                SaveAiVoiceCoroutine(viewModel, noteId, bytes).save()
            }
            MainViewModel.announce(viewModel, "Pronto. Agora essa anotação toca com a voz da IA, mesmo sem internet.")
        }
    }

    class FetchAiVoiceCoroutine(
        private val viewModel: MainViewModel,
        private val note: Note
    ) {

        // Any failure yields null instead of throwing
        suspend fun fetch(): ByteArray? = runCatching {
            val speechClient = viewModel.repository.speechClient()
            val text = note.text
            withContext(Dispatchers.IO) { speechClient.fetchVoice(text) }
        }.getOrNull()
    }

    class SaveAiVoiceCoroutine(
        private val viewModel: MainViewModel,
        private val noteId: Long,
        private val bytes: ByteArray
    ) {

        fun save() {
            viewModel.repository.voiceDao.saveVoice(noteId, bytes)
        }
    }
}
