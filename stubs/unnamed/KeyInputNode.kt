// Stands in for Compose UI's package-private androidx.compose.ui.input.key.KeyInputNode (the node of
// Modifier.onKeyEvent/onPreviewKeyEvent), which PredicateElement, the first commit's copy of KeyInputElement,
// creates and updates. The app's handlers take the first commit's KeyEventWrapper (its copy of the KeyEvent
// value class), so each event is handed to them in one.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/** A key input node; [flags] is the argument R8's copy passes (always 0) and is not used. */
class KeyInputNode(@Suppress("UNUSED_PARAMETER") flags: Int) : Modifier.Node(), KeyInputModifierNode {
    /** Called for a key event after focus has had it; its answer says whether the event was consumed. */
    @JvmField
    var onEvent: ((KeyEventWrapper) -> Boolean)? = null

    /** Called for a key event before the focused child sees it; its answer says whether the event was consumed. */
    @JvmField
    var onPreviewEvent: ((KeyEventWrapper) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean =
        onEvent?.invoke(KeyEventWrapper(event.nativeKeyEvent)) ?: false

    override fun onPreKeyEvent(event: KeyEvent): Boolean =
        onPreviewEvent?.invoke(KeyEventWrapper(event.nativeKeyEvent)) ?: false
}
