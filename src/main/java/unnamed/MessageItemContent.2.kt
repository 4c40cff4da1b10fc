/*
 * Renders the bubble at index. The speech action goes only to the bubble at bubbleIndex, and only
 * while voice is enabled in the settings read from mutableState.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun MessageItemContent(
    list: List<ConversationUiBubble>,
    bubbleIndex: Int,
    actionCallback: () -> Unit,
    mutableState: State<AppSettings>,
    index: Int
) {
    val bubble: ConversationUiBubble = list.get(index)
    ChatMessageBubble(
        bubble.fromUser,
        bubble.text,
        if (mutableState.value.voiceEnabled && index == bubbleIndex) actionCallback else null
    )
}
