/*
 * Marks or deletes the unheard messages of the given conversations on the IO dispatcher, then
 * announces one fixed confirmation whatever the delete flag.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkHeardAndNotify(
    private val viewModel: MainViewModel,
    private val hashes: Set<String>,
    private val delete: Boolean
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) { MarkHeardTask(viewModel, hashes, delete).execute() }
        viewModel.announce("Pronto. Marquei como ouvida.")
    }
}
