// Stands in for androidx.compose.foundation.HoverableNode, which is internal to the library.
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

open class HoverableNode : Modifier.Node() {
    /** Where the hover interactions go; KeyedNodeElement (HoverableElement) sets it. */
    @JvmField var interactionSource: MutableInteractionSource? = null

    /** The Enter of the hover in progress, or null. */
    private var hoverInteraction: HoverInteraction.Enter? = null

    /** Starts a hover (emits an Enter) unless one is already in progress. */
    open suspend fun emitEnter() {
        if (hoverInteraction == null) {
            val interaction = HoverInteraction.Enter()
            interactionSource?.emit(interaction)
            hoverInteraction = interaction
        }
    }

    /** Ends the hover in progress, if any: emits its Exit without suspending and forgets it. */
    fun tryEmitExit() {
        hoverInteraction?.let { enter ->
            interactionSource?.tryEmit(HoverInteraction.Exit(enter))
            hoverInteraction = null
        }
    }
}
