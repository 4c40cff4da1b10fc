@file:JvmName("ml1")

package unnamed

import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] into [collector]. Returns null when collection completes, returns the upstream
 * failure when the collector itself did not fail, and rethrows otherwise.
 */
@OptIn(InternalCoroutinesApi::class)
internal suspend fun <T> a(
    flow: Flow<T>,
    collector: FlowCollector<T>,
): Serializable? {
    // The collector wrapper stores its own failure here, so it can be told apart from an upstream
    // one.
    val holder = kotlin.jvm.internal.Ref.ObjectRef<Throwable>()
    val thrown: Throwable
    try {
        flow.collect(CatchingFlowCollector(collector, holder))
        return null
    } catch (t: Throwable) {
        thrown = t
    }

    val cause = holder.element
    // When the caught exception is the one the collector raised, it goes straight to the final
    // rethrow.
    if (cause == null || cause != thrown) {
        val parentJob = coroutineContext[Job]
        val cancellation = parentJob
            ?.takeIf { it.isCancelled }
            ?.getCancellationException()
        // When the caught exception is the cancellation of a cancelled parent job, it is rethrown
        // unchanged.
        if (parentJob == null || !parentJob.isCancelled || cancellation == null || cancellation != thrown) {
            // No collector failure means the upstream failed; it is returned, since every
            // Throwable is Serializable.
            if (cause == null) return thrown as? Serializable
            if (thrown is CancellationException) {
                // The collector's own failure is rethrown with the cancellation attached.
                cause.addSuppressed(thrown)
                throw cause
            }
            // The upstream failure is rethrown with the collector's failure attached.
            thrown.addSuppressed(cause)
            throw thrown

        }
    }
    throw thrown
}
