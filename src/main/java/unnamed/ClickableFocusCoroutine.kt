/*
 * Emits an Unfocus paired with the given Focus through t, when t isn't null.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction

suspend fun clickableFocusCoroutine(node: AbstractClickableNode, focus: FocusInteraction.Focus) {
    node.t?.emit(FocusInteraction.Unfocus(focus))
}
