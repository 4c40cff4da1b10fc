/*
 * Calls searchConversations with the states' values as read at execution time, and turns any
 * thrown exception into ListData(7) instead of rethrowing it.
 */
package unnamed

import androidx.compose.runtime.MutableState

class LoadMessagesTask(
    private val viewModel: MainViewModel,
    private val list: MutableState<List<Any?>>,
    private val key: MutableState<ConversationKey>,
    private val text: MutableState<String>,
    private val count: MutableState<Int>
) {
    fun execute() = runCatching {
        searchConversations(
            viewModel,
            list.value, key.value, text.value, count.value
        )
    }.getOrElse {
        ListData(7)
    }
}
