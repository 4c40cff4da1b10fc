/*
 * Asks the node's parents to bring the node's whole bounds into view, since no rectangle is
 * passed.
 */
package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView

class FocusStateChangeCoroutine(val node: DelegatableNode) {
            suspend operator fun invoke() {
                node.bringIntoView(null)
            }
        }
