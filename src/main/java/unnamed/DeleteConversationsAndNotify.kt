/*
 * Deletes the given conversations on the IO dispatcher, then, back on the caller's context,
 * announces a Portuguese confirmation that is worded in the singular only when exactly one hash
 * was given.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteConversationsAndNotify(
    private val viewModel: MainViewModel,
    private val hashes: Set<String>
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) { DeleteConversationsTask(viewModel, hashes).execute() }
        // Runs only after the delete has finished, and an empty set gets the plural wording.
        viewModel.announce(
            if (hashes.size == 1) {
                "Pronto. A conversa saiu do Voz Mira."
            } else {
                "Pronto. As conversas sa\u00edram do Voz Mira."
            }
        )
    }
}
