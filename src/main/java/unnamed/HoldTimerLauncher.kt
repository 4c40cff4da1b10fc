/*
 * Ties one press gesture to a hold timer: the timer runs in the outer scope while this suspends
 * until release, then the timer is cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HoldTimerLauncher(
    private val scope: CoroutineScope,
    private val holdState: MutableFloatState,
    private val haptic: HapticFeedback,
    private val viewModel: MainViewModel,
    private val gestureScope: PressGestureScope,
) {
    suspend fun run() {
        // Launched in the composable's scope so the timer runs alongside tryAwaitRelease instead
        // of blocking it.
        val job = scope.launch { HoldTimerCoroutine(holdState, haptic, viewModel).run() }
        gestureScope.tryAwaitRelease()
        job.cancel()
        // Released before the bar was full: reset it.
        if (holdState.floatValue < 1f) {
            holdState.floatValue = 0f
        }
    }
}
