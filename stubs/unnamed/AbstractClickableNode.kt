// Stands in for androidx.compose.foundation.AbstractClickableNode, whose interaction source (R8 name t) is private.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.DelegatingNode

abstract class AbstractClickableNode : DelegatingNode() {
    var t: MutableInteractionSource? = null
}
