/*
 * Waits for the next pointer down after a tap's up event, skipping any down that arrives sooner
 * than the platform's double-tap minimum time.
 */
package unnamed
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

internal suspend fun AwaitPointerEventScope.awaitSecondDown(firstUp: PointerInputChange): PointerInputChange {
    // For example, an up at 1000 ms with a 40 ms minimum gives 1040, so a down at 1030 is ignored
    // and a down at 1050 is returned.
    val token = firstUp.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
    var result: PointerInputChange
    do {
        result = awaitFirstDown()
    } while (result.uptimeMillis < token)
    return result
}
