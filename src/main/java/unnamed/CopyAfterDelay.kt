package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class CopyAfterDelay(
    private val query: MutableState<String>,
    private val appliedQuery: MutableState<String>,
    private val limit: MutableState<Int>
) {
    // Debounces the typed query and resets the result limit once it is applied.
    suspend fun execute() {
        // Cancelling during this wait applies nothing; after it, the latest query text is copied.
        if (query.value != appliedQuery.value) {
            delay(350)
            appliedQuery.value = query.value
            limit.value = 25
        }
    }
}
