/*
 * Sends the stored hover-exit interaction into the given interaction source when invokeSuspend
 * runs.
 */
package unnamed
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.HoverInteraction

class EmitHoverExitCoroutine(
    private val interactionSource: MutableInteractionSource,
    private val hoverInteraction: HoverInteraction.Exit
) {

    suspend fun invokeSuspend() {
        interactionSource.emit(hoverInteraction)
    }
}
