@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.compose.foundation.gestures.LongPressResult
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure

/**
 * Waits until every pressed pointer is released, the gesture is consumed or leaves the touch
 * bounds, or the pointers are released without going up, and stores the outcome in [h].
 */
class mr4(
    @JvmField val g: PointerEventPass,
    @JvmField val h: Ref.ObjectRef<LongPressResult>,
    continuation: Continuation<in mr4>?,
) : RestrictedSuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 is the first start, 1 waits for an event on pass g, and 2 waits for the
     * Final pass.
     */
    @JvmField var e: Byte = 0
    /**
     * This holds the scope across suspensions.
     */
    @JvmField var f: Any? = null

    /**
     * Each call builds a fresh instance that shares g and h and keeps the receiver in f.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = mr4(g, h, completion as Continuation<in mr4>)
        next.f = value
        return next as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as AwaitPointerEventScope, p2 as Continuation<*>) as mr4).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = e
        val outcome = h
        val suspended = COROUTINE_SUSPENDED
        var pending: Any? = result.value
        val scope: AwaitPointerEventScope
        val awaitPress: Boolean
        // Each resumed state loads the scope again from f.
        when (state.toInt()) {
            0 -> {
                pending.throwOnFailure()
                scope = f as AwaitPointerEventScope
                awaitPress = true
            }
            1 -> {
                scope = f as AwaitPointerEventScope
                pending.throwOnFailure()
                awaitPress = false
            }
            2 -> {
                scope = f as AwaitPointerEventScope
                pending.throwOnFailure()
                // When a change already reported in the Final pass is consumed, the outcome is
                // LongPressResult.Canceled.
                val finalChanges: List<PointerInputChange> = (pending as PointerEvent).changes
                val size = finalChanges.size
                for (i in 0 until size) {
                    if (finalChanges[i].isConsumed) {
                        outcome.element = LongPressResult.Canceled
                        return Unit
                    }
                }
                awaitPress = true
            }
            else -> {
                // Any other state means the coroutine was resumed without being started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (awaitPress) {
            f = scope
            e = 1
            val next = PointerEventCalls.awaitPointerEvent(scope, g, this)
            if (next === suspended) return suspended
            pending = next
        }
        // The event must hold at least one change, since changes[0] is read when no change fails
        // changedToUp.
        loop@ while (true) {
            val event = pending as PointerEvent
            val changes: List<PointerInputChange> = event.changes
            val size = changes.size
            // Only the first change that fails changedToUp is handled; every path inside then returns or
            // restarts the loop.
            for (i in 0 until size) {
                if (!changes[i].changedToUp()) {
                    // Event type 2 ends the wait with LongPressResult.Success before any change is checked.
                    if (event.classification == 2) {
                        outcome.element = LongPressResult.Success
                        return Unit
                    }
                    val size1 = changes.size
                    for (j in 0 until size1) {
                        val change = changes[j]
                        // Any change that is consumed or fails isOutOfBounds against the scope sizes gives
                        // the LongPressResult.Canceled outcome.
                        if (change.isConsumed || change.isOutOfBounds(scope.size, scope.extendedTouchPadding)) {
                            outcome.element = LongPressResult.Canceled
                            return Unit
                        }
                    }
                    // f and e are set before each suspension, so resuming continues at the
                    // matching branch.
                    f = scope
                    e = 2
                    // The same event is checked again on the Final pass to see consumption made
                    // after pass g.
                    val finalEvent = PointerEventCalls.awaitPointerEvent(scope, PointerEventPass.Final, this)
                    if (finalEvent === suspended) return suspended
                    val finalChanges: List<PointerInputChange> = (finalEvent as PointerEvent).changes
                    val size2 = finalChanges.size
                    for (j in 0 until size2) {
                        if (finalChanges[j].isConsumed) {
                            outcome.element = LongPressResult.Canceled
                            return Unit
                        }
                    }
                    f = scope
                    e = 1
                    val next = PointerEventCalls.awaitPointerEvent(scope, g, this)
                    if (next === suspended) return suspended
                    pending = next
                    continue@loop
                }
            }
            // When every change passes changedToUp, the outcome is built from the first change.
            outcome.element = LongPressResult.Released(changes[0])
            return Unit
        }
    }
}
