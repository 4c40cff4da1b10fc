/*
 * Builds one readable group from a conversation's messages and posts it as a MESSAGE event on the
 * view model. Messages are read on the IO dispatcher, and any store failure becomes an empty list.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SourceType as ClickAction

/**
 * Lê pendentes em background. Se não houver guardados, tenta banco só da conversa (sem poluir silêncio).
 */
class ReadConversationContinuation(
    val viewModel: MainViewModel,
    val conversationId: String,
    val silent: Boolean,
) {
    suspend fun run() {
        val pending = withContext(Dispatchers.IO) {
            val store = viewModel.container.messageStore
            runCatching {
                // Takes at most the 12 oldest unheard messages of this conversation. The
                // conversation filter runs after the query, so the query itself returns every
                // unheard row.
                val unread = store.query("heard = 0", emptyArray(), "posted_at ASC", null)
                    .filter { it.conversationKey == conversationId }
                    .take(12)
                if (unread.isNotEmpty()) unread
                else {
                    // Only a non-silent read falls back to the conversation's stored messages.
                    if (silent) emptyList()
                    else store.getMessagesForConversation(4, conversationId)
                }
            }.getOrDefault(emptyList())
        }
        val first = pending.firstOrNull()
        if (first == null) {
            if (!silent) MainViewModel.showToast(viewModel, "Não tem mensagem guardada desta conversa.")
            return
        }
        val signalGroup = ReadingGroup(
            conversationKey = first.conversationKey,
            conversationTitle = first.conversationTitle,
            packageName = first.packageName,
            isGroup = first.isGroup,
            entries = pending,
        )
        // The unheard query sorts by posted_at ascending, so in that branch this is the newest
        // sender.
        val sender = pending.last().sender
        viewModel.currentConversation = first.conversationKey
        viewModel.currentSender = sender
        // The current conversation, sender and read time change only when something is actually
        // posted.
        viewModel.lastReadAt = System.currentTimeMillis()
        viewModel.postEvent(
            MessageFormatter(viewModel.container.config()).format(signalGroup),
            ClickAction.MESSAGE,
        )
    }
}
