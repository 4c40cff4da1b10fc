// Stands in for androidx.compose.foundation.HoverableNode, which is internal to the library.
package unnamed

import androidx.compose.ui.Modifier

open class HoverableNode : Modifier.Node() {
    open suspend fun emitEnter() {}
}
