/*
 * Counts conversations matching `query` across all conversation keys in the current results; any
 * throwable yields 0, so failures read as no matches.
 */
package unnamed

import androidx.compose.runtime.State

internal fun SearchCountJob(viewModel: MainViewModel, query: String, resultsState: State<List<Any?>>): Int {
    return try {
        searchConversations(viewModel, resultsState.value, ConversationKey.TODAS, query, 1).conversations.size
    } catch (e: Throwable) {
        0
    }
}
