/*
 * Draws one history row: it reads the entry at the index, checks the shared playing-id and
 * progress states to see whether that entry is the voice note now playing, and passes the bubble
 * two remembered actions, one that marks the entry and one that plays, stops or reads it.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

internal class HistoryItemContent(
    val items: List<HistoryEntry>,
    val viewModel: MainViewModel,
    val selectedState: State<Boolean>,
    val playingIdState: State<String?>,
    val progressState: State<ChatRepository.Progress?>
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = items[index]
        val isAudio = item.kind == MessageKind.MEDIA && item.mediaType == MediaType.AUDIO
        val isPlaying = isAudio && playingIdState.value == item.id
        // Only the audio entry whose id the player holds gets a position; every other row gets
        // null.
        val progress = if (isAudio && playingIdState.value == item.id) progressState.value else null
        val selected = viewModel.selectedMessageId.value == item.id

        val onClick = remember(viewModel, item) { OpenItemAction(viewModel, item) }
        // The entry is one of the remember keys, so a new entry at this index gets fresh actions.
        val onLongClick = remember(isAudio, selectedState, viewModel, item) {
            ItemClickAction(isAudio, viewModel, item, selectedState)
        }

        // A tap hears the bubble (ItemClickAction), a hold marks it (OpenItemAction), as on the
        // conversation screen.
        MessageBubble(
            entry = item,
            isGroup = item.isGroup,
            playing = isPlaying,
            position = progress,
            active = selected,
            onHear = onLongClick,
            onHighlight = onClick
        )
    }
}
