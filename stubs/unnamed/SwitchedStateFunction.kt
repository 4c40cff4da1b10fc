// Stands in for the scroll-delta lambda of foundation's Modifier.textFieldScrollable, under the
// first commit's name SwitchedStateFunction (the byte argument is R8's constructor tag; only the
// text field scroll kind is used).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.TextFieldScrollerPosition

/** Consumes a scroll delta, keeping [position]'s offset within 0..maximum; returns what it used. */
class SwitchedStateFunction(
    private val position: TextFieldScrollerPosition,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val newOffset = position.offset + delta
        val consumed = when {
            newOffset > position.maximum -> position.maximum - position.offset
            newOffset < 0f -> -position.offset
            else -> delta
        }
        position.offset += consumed
        return consumed
    }
}
