package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class StickyCaptionDelay(
  private val source: MutableState<Caption?>,
  private val target: MutableState<Caption?>,
) {
  suspend fun run() {
    if (source.value != null) target.value = source.value
    else {
      // Clearing waits 700 ms, but a non-null caption is copied at once.
      delay(700)
      target.value = null
    }
  }
}
