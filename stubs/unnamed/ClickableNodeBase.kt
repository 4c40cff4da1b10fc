// Stands in for the indication part of Compose foundation 1.9.4's AbstractClickableNode (its
// indicationNodeFactory, indicationNode and lazily created indication are private), which the first
// commit's ClickAction kind 0 (LocalIndication read again when it changes) reads and sets.
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

abstract class ClickableNodeBase : DelegatingNode(), CompositionLocalConsumerModifierNode {
    @JvmField var interactionSource: MutableInteractionSource? = null
    @JvmField var indicationNodeFactory: IndicationNodeFactory? = null
    @JvmField var indicationNode: DelegatableNode? = null
    /** The indication is made only once the node is first pressed. */
    @JvmField var deferIndication: Boolean = false

    /** Makes the indication node from [indicationNodeFactory] for [interactionSource], once. */
    fun initIndicationIfNeeded() {
        if (indicationNode != null) return
        val factory = indicationNodeFactory ?: return
        val source = interactionSource ?: return
        indicationNode = delegate(factory.create(source))
    }

    /** The old indication node taken out ([undelegate] is protected). */
    fun removeIndication(node: DelegatableNode) {
        undelegate(node)
    }
}
