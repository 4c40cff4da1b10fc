@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes the current blink job out of [cursorState], launches a new blink job
 * that cancels the old one, and stores the new job.
 * Returns whether the new job was stored.
 */
suspend fun cursorSnapCoroutine(coroutineScope: CoroutineScope, cursorState: CursorAnimationState): Boolean {
    // Taking the old job out first lets the new job cancel and join it before writing the cursor
    // value.
    val localBlinkJob = cursorState.animationJob.getAndSet(null)
    val cursorBlinkJob = coroutineScope.launch {
        cursorBlinkCoroutine(localBlinkJob, cursorState)
    }
    // False when another job was stored after the getAndSet; the launched job still runs.
    return cursorState.animationJob.compareAndSet(null, cursorBlinkJob)
}
