/*
 * Stores a chosen folder tree as the notes source and tells the user whether it looks usable. On
 * the IO dispatcher it tries to persist read access and saves the tree, dropping the older stored
 * folder entries. It then checks for the notes, images or documents folder. A second IO step
 * checks for the images folder to pick the success message.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveVoiceNotesFolderCoroutine(viewModel: MainViewModel, uri: Uri) {
    val valid = withContext(Dispatchers.IO) {
        val repo = viewModel.repositories.chatRepository
        try {
            // A failure here is ignored, so the tree is saved either way.
            repo.app.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION,
            )
        } catch (ignored: Throwable) {
            // The folder is still saved when the permission cannot be persisted
        }
        // The notesDir and dir_ entries are removed so none from an earlier choice stays next to
        // the new tree.
        repo.prefs.edit()
            .putString("tree", uri.toString())
            .remove("notesDir")
            .remove("dir_images")
            .remove("dir_docs")
            .apply()
        repo.folderSelectedState.value = repo.getTreeUri() != null
        // A single found folder among the three is enough for the tree to count as valid.
        repo.findNotesDir(uri) != null ||
            repo.findDirectoryDocId(uri, ChatRepository.NotesFolder.IMAGES) != null ||
            repo.findDirectoryDocId(uri, ChatRepository.NotesFolder.DOCUMENTS) != null
    }
    if (!valid) {
        viewModel.showMessage("N\u00e3o achei o WhatsApp nessa pasta. Tente de novo e escolha a pasta Media do WhatsApp.")
        return
    }
    val hasMedia = withContext(Dispatchers.IO) {
        // Any exception counts as having no images folder.
        runCatching {
            viewModel.repositories.chatRepository.hasDirectory(ChatRepository.NotesFolder.IMAGES)
        }.getOrDefault(false)
    }
    viewModel.showMessage(
        if (hasMedia) "Pronto. Agora os \u00e1udios tocam aqui no bot\u00e3o verde, e as fotos e PDFs s\u00e3o lidos no bot\u00e3o azul Ler."
        else "Pronto. Agora os \u00e1udios do WhatsApp tocam aqui, no bot\u00e3o verde. Para ler fotos tamb\u00e9m, escolha a pasta Media."
    )
}
