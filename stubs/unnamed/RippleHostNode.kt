// Stands in for material3's DelegatingThemeAwareRippleNode (Ripple.kt), which material3 1.4.0 keeps private (its
// fields private, its delegation protected), under the name the first commit's ActionRunner gives it. Its
// configuration step is ActionRunner kind 1, which this node runs as the library's node runs its own.
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads

/** A ripple for [interactionSource] while a ripple configuration is provided, in [color] (the theme's when unspecified). */
class RippleHostNode(
    @JvmField val interactionSource: InteractionSource,
    @JvmField val bounded: Boolean,
    @JvmField val radius: Float,
    @JvmField val color: ColorProducer,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, ObserverModifierNode {
    /** The ripple node delegated to, null while no configuration is provided. */
    @JvmField var rippleNode: DelegatableNode? = null

    override fun onAttach() = updateConfiguration()

    override fun onObservedReadsChanged() = updateConfiguration()

    private fun updateConfiguration() {
        observeReads { ActionRunner(this, 1.toByte()).invoke() }
    }
}
