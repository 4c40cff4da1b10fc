/*
 * Collects the whole flow into NoOpEmitter.INSTANCE, suspending until the flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** Continuation for flow.launchIn. */
class FlowLaunchInContinuation(
    val flow: Flow<Any?>,
) {
    suspend fun run() {
        flow.collect(NoOpEmitter.INSTANCE)
    }
}
