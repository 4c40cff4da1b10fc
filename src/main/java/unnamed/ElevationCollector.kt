/*
 * Mirrors the interactions reported by an InteractionSource into a shared SnapshotStateList, so
 * the list tracks the hover, focus, press and drag interactions that have started and not yet
 * ended. Invoking ElevationCollector collects the source's interaction flow with an
 * InteractionCollector. That collector adds each start event to the list and removes the matching
 * start when the end event arrives.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ElevationCollector(
    private val interactionSource: InteractionSource,
    private val interactions: SnapshotStateList<Interaction>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the interaction flow keeps emitting, and the scope argument is not
     * used.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each emission is applied directly to the list the caller passed in, so readers of that
        // snapshot list observe the change.
        interactionSource.interactions.collect(InteractionCollector(interactions))
    }

    /**
     * Keeps [interactions] in sync with the interactions that are currently active.
     */
    class InteractionCollector(
        private val interactions: SnapshotStateList<Interaction>,
    ) : FlowCollector<Interaction> {

        /**
         * Each end event removes the start object it carries (Exit.enter, Unfocus.focus, Release
         * or Cancel .press, Stop or Cancel .start). An end event whose start was never added
         * leaves the list unchanged, and interaction types not matched here are ignored.
         */
        override suspend fun emit(last: Interaction) {
            if (last is HoverInteraction.Enter) {
                interactions.add(last)
            } else if (last is HoverInteraction.Exit) {
                interactions.remove(last.enter)
            } else if (last is FocusInteraction.Focus) {
                interactions.add(last)
            } else if (last is FocusInteraction.Unfocus) {
                interactions.remove(last.focus)
            } else if (last is PressInteraction.Press) {
                interactions.add(last)
            } else if (last is PressInteraction.Release) {
                interactions.remove(last.press)
            } else if (last is PressInteraction.Cancel) {
                interactions.remove(last.press)
            } else if (last is DragInteraction.Start) {
                interactions.add(last)
            } else if (last is DragInteraction.Stop) {
                interactions.remove(last.start)
            } else if (last is DragInteraction.Cancel) {
                interactions.remove(last.start)
            }
        }
    }
}
