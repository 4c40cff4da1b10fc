/*
 * Suspends while node e asks its scrollable ancestors to bring rectangle f into view.
 */
package unnamed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView

import kotlinx.coroutines.CoroutineScope

internal class q10(
    val e: DelegatableNode,
    val f: Rect
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        e.bringIntoView { f }
    }
}
