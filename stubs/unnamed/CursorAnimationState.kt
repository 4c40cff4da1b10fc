// Stands in for androidx.compose.foundation.text.input.internal.CursorAnimationState, internal to the library (R8 names: a animate, b animationJob, c cursor alpha).
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class CursorAnimationState(val a: Boolean) {
    val b = AtomicReference<Job?>(null)
    val c = CursorAlpha()

    class CursorAlpha {
        private val state = mutableFloatStateOf(0f)
        val value: Float get() = state.floatValue
        fun f(value: Float) { state.floatValue = value }
    }
}
