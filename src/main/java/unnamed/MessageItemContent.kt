/*
 * Renders the row at a given index as a MessageBubble, deriving from shared player state whether
 * its voice note is the one playing and how far it has played. A tap toggles voice playback or
 * speaks the text; a long press selects the message.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class MessageItemContent(
    private val items: List<HistoryEntry>,
    private val fromSelfBlock: Boolean,
    private val viewModel: MainViewModel,
    private val audioPlaying: State<Boolean>,
    private val playingId: State<String?>,
    private val conversationId: String,
    private val title: String,
    private val playPosition: State<ChatRepository.Progress?>,
) {
    @Composable
    operator fun invoke(index: Int) {
        // index must lie within items, as the LazyColumn passes indices from 0 below list.size.
        val entry = items[index]
        val isAudio = entry.kind == MessageKind.MEDIA && entry.mediaType == MediaType.AUDIO
        // Per-bubble progress only matters for the clip that's playing.
        val isPlaying = isAudio && playingId.value == entry.id
        // Rows that are not playing get null, so only the playing bubble shows a position.
        val myPosition = if (isPlaying) playPosition.value else null
        val active = viewModel.selectedMessageId.value == entry.id

        val onHear: () -> Unit = {
            if (isAudio) {
                // audioPlaying is true while any clip plays, so tapping any voice note then stops
                // playback instead of starting this one.
                if (audioPlaying.value) viewModel.stopPlayback(entry)
                else viewModel.speakMessage(conversationId, title, true)
            } else {
                val line = viewModel.textFor(entry)
                // Text is spoken as one segment tagged with this entry's id.
                viewModel.speakSegments(
                    listOf(SpeechSegment(line, listOf(entry.id))),
                    SourceType.MESSAGE,
                )
            }
        }
        val onHighlight = { viewModel.selectMessage(entry) }

        MessageBubble(
            entry = entry,
            isGroup = fromSelfBlock,
            position = myPosition,
            playing = isPlaying, // this clip, not just any audio
            active = active,
            onHear = onHear,
            onHighlight = onHighlight,
        )
    }
}
