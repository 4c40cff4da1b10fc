/*
 * A modifier node that turns stylus drags into a handwriting start callback. It forwards pointer
 * events to a delegated suspending pointer input node, whose handler runs the stylus detector once
 * per gesture. It also tracks focus in hasFocus, which that detector reads to pick its event pass
 * and to decide whether to request focus.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusRequesterModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.TouchBoundsExpansion
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

class StylusHandwritingPointerNode(var onHandwritingStart: () -> Unit) : DelegatingNode(), PointerInputModifierNode, FocusEventModifierNode, FocusRequesterModifierNode {

    /**
     * Set only by onFocusEvent and read by the stylus detector.
     */
    var hasFocus: Boolean = false

    val pointerInputNode = SuspendingPointerInputModifierNode(PointerInputEventHandler {
        awaitEachGesture {
            // with supplies the detector as receiver, so its AwaitPointerEventScope extension
            // invoke runs inside this gesture's scope.
            with(StylusDownSuspendLambda(this@StylusHandwritingPointerNode)) { invoke() }
        }
    })

    init {
        delegate(pointerInputNode)
    }

    // Stylus input counts up to 10dp left and right and 40dp above and below the node
    override val touchBoundsExpansion: TouchBoundsExpansion
        get() {
            // Needs an attached node to read density. At density 2, 10dp becomes 20 px and 40dp
            // becomes 80 px.
            val density = requireDensity()
            return with(density) {
                TouchBoundsExpansion.Absolute(
                    10.dp.roundToPx(),
                    40.dp.roundToPx(),
                    10.dp.roundToPx(),
                    40.dp.roundToPx()
                )
            }
        }


    override fun onFocusEvent(focusState: FocusState) {
        hasFocus = focusState.isFocused
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) = pointerInputNode.onPointerEvent(pointerEvent, pass, bounds)

    /**
     * A cancelled pointer stream is passed on too, so the delegated handler can stop its current
     * gesture.
     */
    override fun onCancelPointerInput() = pointerInputNode.onCancelPointerInput()
}
