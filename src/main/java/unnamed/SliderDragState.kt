/*
 * Runs a drag block on a Material 3 slider under the slider's scroll mutex at user-input priority.
 * The slider is flagged as dragging while the block runs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState

private suspend fun sliderDragState(state: SliderState,
                                    block: suspend DragScope.() -> Unit) {
    state.setDragging(true)
    state.scrollMutex.mutateWith(state.dragScope, MutatePriority.UserInput, block)
    state.setDragging(false)
}
