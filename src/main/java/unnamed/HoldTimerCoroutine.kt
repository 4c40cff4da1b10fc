/*
 * Drives hold progress from 0 to 1 over three seconds by polling the clock, then unlocks once and
 * stops; cancelling the coroutine stops it at the next delay.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.delay

class HoldTimerCoroutine(
    private val holdState: MutableFloatState,
    private val haptic: HapticFeedback,
    private val viewModel: MainViewModel,
) {
    private var startTime = 0L

    suspend fun run() {
        startTime = System.currentTimeMillis()
        while (true) {
            val elapsed = System.currentTimeMillis() - startTime
            // Example: 1500 ms elapsed gives 0.5, and anything past 3000 ms is clamped to 1.
            var progress = elapsed / 3000f
            if (progress > 1f) progress = 1f
            holdState.floatValue = progress
            if (progress >= 1f) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                viewModel.onUnlocked()
                // Ten minutes in milliseconds, 600000.
                val until = System.currentTimeMillis() + (10 * 60 * 1000L)
                viewModel.lockUntil.value = until
                break
            }
            delay(30)
        }
    }
}
