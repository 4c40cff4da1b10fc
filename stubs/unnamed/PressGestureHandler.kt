// Stands in for the pointer handler of foundation's tapPressTextFieldModifier (TextFieldPressGestureFilter.kt),
// a lambda class foundation 1.9.4 keeps package-private, under the name the first commit's SwitchableComposable
// (its other kind, that modifier's composed body) gives it. detectTapAndPress is internal to foundation:
// reached with the suppression ClickCalls.kt uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A press shows as a [PressInteraction] on [interactionSource] (kept in [pressedInteraction]) until it is
 * released or cancelled; a tap calls the latest [onTapState] with where it landed.
 */
class PressGestureHandler(
    private val scope: CoroutineScope,
    private val pressedInteraction: MutableState<PressInteraction.Press?>,
    private val interactionSource: MutableInteractionSource?,
    private val onTapState: State<(Offset) -> Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapAndPress(
            onPress = { at ->
                scope.launch {
                    // A press whose end was not seen is cancelled before the new one.
                    pressedInteraction.value?.let { old ->
                        interactionSource?.emit(PressInteraction.Cancel(old))
                        pressedInteraction.value = null
                    }
                    val press = PressInteraction.Press(at)
                    interactionSource?.emit(press)
                    pressedInteraction.value = press
                }
                val released = tryAwaitRelease()
                scope.launch {
                    pressedInteraction.value?.let { old ->
                        interactionSource?.emit(if (released) PressInteraction.Release(old) else PressInteraction.Cancel(old))
                        pressedInteraction.value = null
                    }
                }
            },
            onTap = { onTapState.value.invoke(it) },
        )
    }
}
