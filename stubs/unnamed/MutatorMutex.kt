// Stands in for Compose foundation's MutatorMutex as the first commit's copy of its mutate()
// (MutatorMutexMutate.kt) sees it: the library keeps its current mutator and its Mutex private, so
// the copy runs on this class, which holds the same two pieces of state under the copy's names.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class MutatorMutex {
    /** The holder of the mutation now running, or null when none runs. */
    val currentMutator = AtomicReference<MutatorMutexHolder?>(null)

    /** Held while a mutation's block runs, so that blocks run one at a time. */
    val lock = Mutex()
}
