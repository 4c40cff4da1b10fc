/*
 * Provides coroutine suspension helpers for waiting a number of milliseconds or until
 * cancellation. `delay` asks `findDispatcher` for a `Delay` from the coroutine's context and
 * schedules the resume there. The call happens inside a cancellable suspension, so cancelling the
 * coroutine ends any of these waits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package unnamed

import kotlinx.coroutines.Delay
import kotlinx.coroutines.DefaultDelay
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the calling coroutine is cancelled
suspend fun yieldNow(): Nothing {
    suspendCancellableCoroutine<Nothing> { }
}

/**
 * Zero or negative durations return at once without suspending, so no cancellation check happens
 * for them.
 */
suspend fun delay(millis: Long) {
    if (millis <= 0L) {
        return
    }
    suspendCancellableCoroutine<Unit> { cont ->
        // Long.MAX_VALUE is never scheduled, so the coroutine waits until cancelled
        if (millis < Long.MAX_VALUE) {
            findDispatcher(cont.context).scheduleResumeAfterDelay(millis, cont)
        }
    }
}

/**
 * Uses the context's dispatcher when it implements `Delay`; otherwise it falls back to
 * `DefaultDelay`.
 */
fun findDispatcher(context: CoroutineContext): Delay {
    return context[ContinuationInterceptor] as? Delay ?: DefaultDelay
}
