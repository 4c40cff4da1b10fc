/*
 * Handles a tap on a list row. In selection mode it toggles the row's hash in the selected set.
 * Otherwise it opens the row's chat and, when listTapListens is on, launches
 * ReadConversationContinuation for that conversation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ToggleSelectionAction(
    private val item: ListRow,
    private val viewModel: MainViewModel,
    private val info: ChatItemInfo,
    private val selectionMode: MutableState<Boolean>,
    private val selected: MutableState<Set<String>>,
    private val settings: State<AppSettings>
) : () -> Unit {
    override fun invoke() {
        if (selectionMode.value) {
            val hash = item.hash
            selected.value = if (selected.value.contains(hash)) selected.value - hash else selected.value + hash
            // Deselecting the last row leaves selection mode.
            selectionMode.value = selected.value.isNotEmpty()
        } else {
            val key = info.key
            val title = info.title
            val autoPlay = settings.value.listTapListens
            viewModel.resetPlayback()
            viewModel.navigate(AppRoute.Chat(key, title))
            // Auto-play starts only if navigation actually landed on a chat route, and playback is
            // reset again before it starts.
            if (autoPlay && viewModel.currentScreen is AppRoute.Chat) {
                viewModel.resetPlayback()
                // The task is launched in the view model's scope, so it is not tied to this click
                // handler.
                viewModel.viewModelScope.launch { ReadConversationContinuation(viewModel, key, true).run() }
            }
        }
    }
}
