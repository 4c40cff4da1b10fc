package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The history's fixed entries (HistoryListContent): the words for a conversation with no message
 * kept (not in the first commit) and the footer, a space below the last bubble.
 */
object HistoryListSingletons {
    @JvmField
    val emptyMessage: @Composable LazyItemScope.() -> Unit = { SubtitleText("Nenhuma mensagem guardada desta conversa.") }

    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
