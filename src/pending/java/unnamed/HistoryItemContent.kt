package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

internal class HistoryItemContent(
    val items: List<HistoryEntry>,
    val viewModel: ChatViewModel,
    val selectedState: State<Boolean>,
    val playingIdState: State<String?>,
    val progressState: State<ChatRepository.Progress?>
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = items[index]
        val isAudio = item.kind == MessageKind.MEDIA && item.mediaType == MediaType.AUDIO
        // Playback state and progress apply only to the audio bubble whose id matches the playing
        // id. Every other bubble gets false and null.
        val isPlaying = isAudio && playingIdState.value == item.id
        val progress = if (isAudio && playingIdState.value == item.id) progressState.value else null
        // Selection is decided by the item id, independent of selectedState.
        val selected = viewModel.selectedKey.value == item.id

        val onClick = remember(viewModel, item) { OpenItemAction(viewModel, item) }
        // The long-click action is rebuilt when the audio flag changes, because that flag decides
        // selectability.
        val onLongClick = remember(isAudio, selectedState, viewModel, item) {
            ItemClickAction(isAudio, viewModel, item, selectedState)
        }

        MessageBubbleRow(
            item = item,
            isGroup = item.isGroup,
            isPlayingOverride = isPlaying,
            playbackProgress = progress,
            isSelected = selected,
            onClick = onClick,
            onLongClick = onLongClick
        )
    }
}
