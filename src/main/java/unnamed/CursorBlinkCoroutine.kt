@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

/**
 * Cancels and waits for [cursorBlinkJob], then sets the cursor value to 1.
 * If blinking is off it waits until cancelled; otherwise it alternates
 * between 0 and 1 every 500 ms. The value is set back to 0 when this ends.
 */
suspend fun cursorBlinkCoroutine(cursorBlinkJob: Job?, cursorState: CursorAnimationState) {
    cursorBlinkJob?.apply {
        cancel()
        join() // Wait for the previous job to finish.
    }
    try {
        cursorState.setCursorAlpha(1f)
        if (!cursorState.animate) {
            // Never returns, so with blinking off the cursor stays at 1 until cancelled.
            awaitCancellation()
        }
        // The cursor stays visible a full 500 ms before the first hide.
        delay(500L)
        while (true) {
            cursorState.setCursorAlpha(0f)
            delay(500L)
            cursorState.setCursorAlpha(1f)
            delay(500L)
        }
    } finally {
        // Also runs on cancellation, so a replaced loop leaves the value at 0.
        cursorState.setCursorAlpha(0f)
    }
}
