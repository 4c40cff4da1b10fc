// Stands in for the private members of Compose runtime 1.9.4's Recomposer (stateLock, frameClockPaused,
// deriveStateLocked, broadcastFrameClock, and the blocks of runRecomposeAndApplyChanges and
// recompositionRunner, package-private lambdas) and of PausableMonotonicFrameClock's Latch (lock,
// awaiters, spareList, _isOpen) that WindowRecomposerLifecycleObserver (the window recomposer's
// lifecycle observer, with resumeCompositionFrameClock, the clock's resume and
// runRecomposeAndApplyChanges inlined) reads and writes; all are reached by reflection.
package unnamed

import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.PausableMonotonicFrameClock
import androidx.compose.runtime.Recomposer
import java.lang.reflect.Field
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

private fun declared(type: Class<*>, name: String): Field = type.getDeclaredField(name).apply { isAccessible = true }

private val stateLockField by lazy { declared(Recomposer::class.java, "stateLock") }
private val frameClockPausedField by lazy { declared(Recomposer::class.java, "frameClockPaused") }
private val broadcastFrameClockField by lazy { declared(Recomposer::class.java, "broadcastFrameClock") }
private val deriveStateLockedMethod by lazy { ReflectiveCalls.method(Recomposer::class.java, "deriveStateLocked") }
private val latchField by lazy { declared(PausableMonotonicFrameClock::class.java, "latch") }

/** Recomposer.stateLock. */
val Recomposer.lock: Any get() = stateLockField.get(this)!!

/** Recomposer.frameClockPaused (guarded by the state lock). */
var Recomposer.stopped: Boolean
    get() = frameClockPausedField.getBoolean(this)
    set(value) = frameClockPausedField.setBoolean(this, value)

/** Recomposer.broadcastFrameClock, the clock its compositions wait on. */
val Recomposer.broadcastClock: BroadcastFrameClock get() = broadcastFrameClockField.get(this) as BroadcastFrameClock

/** Recomposer.deriveStateLocked (caller holds the state lock): the work awaiter to resume, if any. */
@Suppress("UNCHECKED_CAST")
fun Recomposer.takeAwaiter(): CancellableContinuation<Unit>? =
    ReflectiveCalls.invoke(deriveStateLockedMethod, this) as CancellableContinuation<Unit>?

/** PausableMonotonicFrameClock.latch. */
val PausableMonotonicFrameClock.holder: LatchAccess get() = LatchAccess(latchField.get(this)!!)

/** A Latch's private state (guarded by its lock). */
class LatchAccess(private val latch: Any) {
    private fun field(name: String): Field = declared(latch.javaClass, name)

    val lock: Any get() = field("lock").get(latch)!!

    var isOpen: Boolean
        get() = field("_isOpen").getBoolean(latch)
        set(value) = field("_isOpen").setBoolean(latch, value)

    @Suppress("UNCHECKED_CAST")
    var awaiters: MutableList<Continuation<Unit>>
        get() = field("awaiters").get(latch) as MutableList<Continuation<Unit>>
        set(value) = field("awaiters").set(latch, value)

    @Suppress("UNCHECKED_CAST")
    var spareList: MutableList<Continuation<Unit>>
        get() = field("spareList").get(latch) as MutableList<Continuation<Unit>>
        set(value) = field("spareList").set(latch, value)
}

/** Recomposer.runRecomposeAndApplyChanges' block, run with the parent frame clock. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun RecomposeChangesBlock(recomposer: Recomposer, completion: Continuation<*>?): suspend CoroutineScope.(MonotonicFrameClock) -> Unit =
    Class.forName("androidx.compose.runtime.Recomposer\$runRecomposeAndApplyChanges\$2")
        .getDeclaredConstructor(Recomposer::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(recomposer, completion) as suspend CoroutineScope.(MonotonicFrameClock) -> Unit

/** Recomposer.recompositionRunner's block: registers the runner job and runs block with parentFrameClock. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun RecomposeAndApplyBlock(
    recomposer: Recomposer,
    block: suspend CoroutineScope.(MonotonicFrameClock) -> Unit,
    parentFrameClock: MonotonicFrameClock,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit =
    Class.forName("androidx.compose.runtime.Recomposer\$recompositionRunner\$2")
        .getDeclaredConstructor(Recomposer::class.java, Function3::class.java, MonotonicFrameClock::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(recomposer, block, parentFrameClock, completion) as suspend CoroutineScope.() -> Unit
