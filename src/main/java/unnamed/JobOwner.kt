package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * What ClearJobsAction completes when its job ends, written from that caller: the
 * completion a waiter awaits, cleared once completed.
 */
class JobOwner {
    @JvmField
    var completion: CompletableDeferred<Unit>? = null
}
