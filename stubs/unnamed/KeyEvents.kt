// Stands in for the R8-outlined key-event helpers DpadKeyHandler (foundation's
// interceptDPadAndMoveFocus) calls: Compose's KeyEvent.type and KeyEvent.key are value-class
// members (getType-ZmokQxo, getKey-ZmokQxo), out of Java's reach.
package unnamed

import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.type

object KeyEvents {
    /** The event's KeyEventType as its number: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    @JvmStatic
    fun type(event: android.view.KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    /** Whether the event's key has this Android key code. */
    @JvmStatic
    fun hasKeyCode(keyCode: Int, event: android.view.KeyEvent): Boolean =
        androidx.compose.ui.input.key.KeyEvent(event).key.nativeKeyCode == keyCode
}
