/*
 * Recognizes a stylus or eraser drag as the start of handwriting within one gesture. It waits for
 * an unconsumed stylus down and watches that pointer until it moves past touch slop. It gives up
 * if the pointer lifts, is consumed elsewhere, is held for a long press or is deep pressed.
 * Otherwise it focuses the node, signals the start and consumes the pointer's remaining events so
 * that other handlers don't act on them.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.util.fastFirstOrNull

class StylusDownSuspendLambda(val node: StylusHandwritingPointerNode) {
            suspend operator fun AwaitPointerEventScope.invoke() {
                    val firstDown = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
                    if (firstDown.type != PointerType.Stylus && firstDown.type != PointerType.Eraser) return

                    val position = firstDown.position
                    // A down can land outside the node's size because its touch bounds are
                    // expanded, so this check separates those hits.
                    val isInBounds = position.x >= 0f && position.x < size.width &&
                        position.y >= 0f && position.y < size.height

                    // Outside its bounds an unfocused node only looks at the stylus after its children did
                    val pass = if (!node.hasFocus && !isInBounds) PointerEventPass.Main else PointerEventPass.Initial

                    var pointer: PointerInputChange
                    do {
                        val event = awaitPointerEvent(pass)
                        // Detection ends when the pointer lifts or another handler has consumed
                        // it.
                        pointer = event.changes.fastFirstOrNull { it.id == firstDown.id && it.pressed && !it.isConsumed }
                            ?: return

                        // Holding too long or pressing hard is left to other gestures rather than
                        // treated as handwriting.
                        if (pointer.uptimeMillis - firstDown.uptimeMillis >= viewConfiguration.longPressTimeoutMillis
                            || event.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS
                        ) {
                            return
                        }

                        // For example, with a touch slop of 8 px, a move of (6, 6) covers about
                        // 8.49 px and starts handwriting.
                        if ((pointer.position - firstDown.position).getDistance() > viewConfiguration.touchSlop) break
                    } while (true)

                    if (!node.hasFocus) {
                        node.requestFocus()
                    }
                    node.onHandwritingStart()
                    pointer.consume()

                    // Later events are read on the Initial pass so they are consumed before
                    // children see them. The loop ends when the pointer lifts or is consumed
                    // elsewhere.
                    var currentEvent = awaitPointerEvent(PointerEventPass.Initial)
                    while (true) {
                        currentEvent.changes
                            .fastFirstOrNull { it.id == firstDown.id && it.pressed && !it.isConsumed }
                            ?.consume()
                            ?: return

                        currentEvent = awaitPointerEvent(PointerEventPass.Initial)
                    }
            }
        }
