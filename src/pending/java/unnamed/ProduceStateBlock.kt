package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun ProduceStateBlock(
    producer: suspend (fo3<Any?>) -> Unit,
    state: MutableState<Any?>,
    scope: CoroutineScope
) {
    // The producer receives go3 built from the state and this scope's context.
    val wrapper = go3(state, scope.coroutineContext)
    producer(wrapper)
}
