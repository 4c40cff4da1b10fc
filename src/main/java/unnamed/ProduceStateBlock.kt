// Residue of the Compose runtime: ProduceStateScopeImpl is Kotlin-internal there.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.ProduceStateScopeImpl
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun ProduceStateBlock(
    producer: suspend (ProduceStateScope<Any?>) -> Unit,
    state: MutableState<Any?>,
    scope: CoroutineScope
) {
    // Binds `state` to the caller's coroutine context, so the producer writes the state through a
    // `ProduceStateScope`.
    val wrapper = ProduceStateScopeImpl(state, scope.coroutineContext)
    // Returns when the producer returns; the state keeps whatever value it last set.
    producer(wrapper)
}
