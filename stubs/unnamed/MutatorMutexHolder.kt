// Stands in for Compose foundation's private MutatorMutex.Mutator: the Job of a running mutation
// and the priority it runs at.
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

class MutatorMutexHolder(
    /** The running mutation's Job, cancelled when a mutation of equal or higher priority starts. */
    val job: Job,
    /** The priority the mutation runs at; a mutation of lower priority cannot interrupt it. */
    val priority: MutatePriority = MutatePriority.Default,
)
