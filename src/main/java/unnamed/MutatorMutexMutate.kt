/*
 * Runs a block as the only mutation of a MutatorMutex. It takes the current-mutator slot, cancels
 * the job of the mutation that held it, runs the block under the mutex lock, and then frees the
 * slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutationInterruptedException
import androidx.compose.foundation.MutatorMutex
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

internal suspend fun <R> MutatorMutex.mutate(
    mutateBlock: suspend () -> R
): R = coroutineScope {
    // Only the default priority is used, so a running mutation is always interrupted.
    val priority = MutatePriority.Default
    val mutatorJob = coroutineContext[Job]!!
    val newMutator = MutatorMutexHolder(mutatorJob)
    while (true) {
        val oldMutator = currentMutator.get()
        if (oldMutator != null && priority < oldMutator.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // Retries when another caller changes the slot between the read and the swap.
        if (currentMutator.compareAndSet(oldMutator, newMutator)) {
            oldMutator?.job?.cancel(MutationInterruptedException())
            break
        }
    }
    lock.withLock {
        try {
            mutateBlock()
        } finally {
            // Clears the slot only if it still holds this call, so a newer mutation that took over
            // stays in place.
            currentMutator.updateAndGet { cur -> if (cur === newMutator) null else cur }
        }
    }
}
