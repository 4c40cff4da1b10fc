/*
 * Ties a window recomposer to a lifecycle. Creation launches the job that drives recomposition.
 * Start opens the paused frame clock's latch and resumes a stopped recomposer. Stop marks the
 * recomposer stopped, and destroy cancels it. The job runs with the recomposer's broadcast clock
 * until it ends, and then removes this observer from the lifecycle.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.PausableMonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.monotonicFrameClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private class WindowRecomposerLifecycleObserver(
    private val coroutineScope: CoroutineScope,
    private val viewRef: PausableMonotonicFrameClock?,
    private val recomposer: Recomposer,
    private val holder: Ref.ObjectRef<pz2?>
) : LifecycleEventObserver {

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                recomposer.cancel()
            }
            Lifecycle.Event.ON_CREATE -> {
                // UNDISPATCHED starts the job at once on the callback's thread, so it runs up to
                // its first suspension before onStateChanged returns.
                coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    lifecycleRecomposerJob(holder, recomposer, lifecycleOwner, this@WindowRecomposerLifecycleObserver)
                }
            }
            Lifecycle.Event.ON_START -> {
                val viewRef = viewRef
                if (viewRef != null) {
                    // Open the latch and wake everything waiting on it.
                    val latch = viewRef.holder
                    synchronized(latch.lock) {
                        // JVM monitors are reentrant, so taking the same lock again here does not
                        // block.
                        val open = synchronized(latch.lock) { latch.isOpen }
                        if (!open) {
                            // Swapping the lists keeps both buffers for reuse: the drained list is
                            // cleared afterwards and becomes the spare.
                            val toResume = latch.awaiters
                            latch.awaiters = latch.spareList
                            latch.spareList = toResume
                            latch.isOpen = true
                            for (i in 0 until toResume.size) {
                                toResume[i].resume(Unit)
                            }
                            toResume.clear()
                        }
                    }
                }
                // The awaiter is taken while the lock is held, but it is resumed only after the
                // lock is released.
                val awaiter = synchronized(recomposer.lock) {
                    if (recomposer.stopped) {
                        recomposer.stopped = false
                        recomposer.takeAwaiter()
                    } else {
                        null
                    }
                }
                awaiter?.resume(Unit)
            }
            Lifecycle.Event.ON_STOP -> {
                synchronized(recomposer.lock) { recomposer.stopped = true }
            }
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_ANY -> {  }
        }
    }

    private suspend fun lifecycleRecomposerJob(
        holder: Ref.ObjectRef<pz2?>,
        recomposer: Recomposer,
        lifecycleOwner: LifecycleOwner,
        observer: WindowRecomposerLifecycleObserver
    ) {
        // Gives the holder a scope over the recomposer's effect context; a null holder element
        // leaves the scope unset.
        holder.element?.scope = CoroutineScope(recomposer.effectCoroutineContext)
        try {
            val composition = RecomposeChangesBlock(recomposer, null)
            val parentFrameClock = coroutineContext.monotonicFrameClock
            // Suspends for as long as the block runs, with the recomposer's broadcast clock added
            // to the context; the parent frame clock read above is passed to the block.
            withContext(
                recomposer.broadcastClock,
                RecomposeAndApplyBlock(recomposer, composition, parentFrameClock, null)
            )
        } finally {
            // This runs whether the job ends normally, fails or is cancelled, so the lifecycle
            // stops calling this observer once the job is over.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
