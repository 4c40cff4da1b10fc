// Stands in for the call NestedScrollDispatcher.dispatchPreFling-QWom1Mo(long, Continuation) of Compose UI, whose mangled JVM name javac cannot call.
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation

object NestedScrollDispatchCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatchPreFling(dispatcher: NestedScrollDispatcher, available: Long, continuation: Continuation<*>): Any? {
        val call: suspend (Velocity) -> Velocity = { dispatcher.dispatchPreFling(it) }
        return (call as (Velocity, Continuation<Velocity>) -> Any?)(
            Velocity(Float.fromBits((available ushr 32).toInt()), Float.fromBits(available.toInt())),
            continuation as Continuation<Velocity>,
        )
    }
}
