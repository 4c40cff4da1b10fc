// Stands in for foundation's DefaultScrollableState (private to ScrollableState.kt in the library):
// the ScrollableState that scrollableState(onDelta) builds. ScrollCoroutine (first commit) reads its
// scrollMutex, scrollScope and isScrollingState, and runs the scroll body for it.
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A scrollable state that hands each scroll delta to [onDelta], which returns the part it consumed. */
class DefaultScrollableState(val onDelta: (Float) -> Float) : ScrollableState {
    /** The scope scroll blocks run in: each scrollBy goes to [onDelta] (NaN scrolls nothing). */
    val scrollScope: ScrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = if (pixels.isNaN()) 0f else onDelta(pixels)
    }

    /** Lets one scroll run at a time; a new one of equal or higher priority cancels the running one. */
    val scrollMutex = MutatorMutex()

    /** True while a scroll block runs. */
    val isScrollingState: MutableState<Boolean> = mutableStateOf(false)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        ScrollCoroutine(this, scrollPriority, block).invokeSuspend()
    }

    override fun dispatchRawDelta(delta: Float): Float = onDelta(delta)

    override val isScrollInProgress: Boolean get() = isScrollingState.value
}
