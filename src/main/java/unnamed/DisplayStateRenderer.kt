@file:JvmName("DisplayStateRenderer")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The composable DisplayStateAction restarts, written from that restart lambda: it
 * takes a modifier, an alignment and a content slot, and lays the content out in a box aligned so.
 */
@Composable
fun render(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = alignment) { content() }
}
