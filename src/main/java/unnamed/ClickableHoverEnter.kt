/*
 * Emits a hover-enter interaction into a mutable interaction source so that its collectors see the
 * pointer enter.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource

private suspend fun emitHoverEnter(interactionSource: MutableInteractionSource, interaction: HoverInteraction.Enter) {
    interactionSource.emit(interaction)
}
