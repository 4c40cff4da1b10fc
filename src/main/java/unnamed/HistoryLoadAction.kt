/*
 * Loads one page of a conversation's history for the screen. The outer action runs the inner query
 * on the IO dispatcher, then writes the returned entries and count into the screen's states. The
 * query reads the limit when it runs, so a raised limit takes effect on the next launch.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HistoryLoadAction(
    val viewModel: MainViewModel,
    val conversationHash: String,
    val olderLimitState: MutableState<Int>,
    val itemsState: MutableState<List<HistoryEntry>?>,
    val olderCountState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state writes below happen only after withContext has returned to the caller's
        // dispatcher, never from the IO thread.
        val loadedResult = withContext(
            Dispatchers.IO,
            ConversationHashQuery(
                viewModel = viewModel,
                conversationHash = conversationHash,
                olderLimitState = olderLimitState
            )
        )
        val historyItems = loadedResult.first
        val loadedOlderCount = loadedResult.second

        itemsState.value = historyItems
        olderCountState.value = loadedOlderCount
    }

    class ConversationHashQuery(
        val viewModel: MainViewModel,
        val conversationHash: String,
        val olderLimitState: MutableState<Int>
    ) : suspend (CoroutineScope) -> Pair<List<HistoryEntry>, Int> {

        override suspend fun invoke(scope: CoroutineScope): Pair<List<HistoryEntry>, Int> {
            val container = viewModel.container
            val messageStore = container.messageStore
            val lastLimit = olderLimitState.value

            // Stored rows are keyed by the SHA-256 hex digest of the conversation id
            val digest = MessageDigest.getInstance("SHA-256")
            val hashBytes = digest.digest(conversationHash.toByteArray(Charsets.UTF_8))
            // Each byte becomes two lowercase hex digits, e.g. 0x0a gives "0a", so the 32-byte
            // digest yields 64 characters.
            val hexHash = hashBytes.joinToString("") { String.format("%02x", it) }

            // Rows come newest first from offset 0, so a limit of 80 returns only the 80 newest
            // rows.
            val messages = messageStore.queryMessages(
                selector = "conv_hash = ?",
                selectionArgs = arrayOf(hexHash),
                orderBy = "posted_at DESC",
                limitOffset = "0,$lastLimit"
            )

            val newOlderCount = viewModel.container.messageStore.countMessagesInConversation(conversationHash)
            return Pair(messages, newOlderCount)
        }
    }
}
