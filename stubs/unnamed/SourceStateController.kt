// Stands in for the private ScrollableState wrapper of foundation's Modifier.textFieldScrollable,
// under the first commit's name SourceStateController.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

/** Scrolls through [state]; can scroll forward below [position]'s maximum and back above 0. */
class SourceStateController(state: ScrollableState, position: TextFieldScrollerPosition) : ScrollableState by state {
    override val canScrollForward: Boolean by derivedStateOf { position.offset < position.maximum }
    override val canScrollBackward: Boolean by derivedStateOf { position.offset > 0f }
}
