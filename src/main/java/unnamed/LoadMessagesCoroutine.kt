/*
 * Runs LoadMessagesTask on the IO dispatcher with the given states, then stores its result in the
 * caller's result state once it returns.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMessagesCoroutine(
    private val viewModel: MainViewModel,
    private val list: MutableState<List<Any?>>,
    private val key: MutableState<ConversationKey>,
    private val text: MutableState<String>,
    private val count: MutableState<Int>
) {
    suspend fun execute(result: MutableState<Any?>) {
        result.value = withContext(Dispatchers.IO) { LoadMessagesTask(viewModel, list, key, text, count).execute() }
    }
}
