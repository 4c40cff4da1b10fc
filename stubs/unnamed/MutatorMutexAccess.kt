// Reaches the private parts of Compose foundation 1.9.4's MutatorMutex that MutatorMutexMutate.kt (the first
// commit's copy of its mutate()) reads and writes, by reflection, as no member of the library's API reaches them:
// its current mutator and its Mutex; and makes and reads its private MutatorMutex.Mutator (the Job of a running
// mutation and the priority it runs at), which no file outside the library can name, so that here a
// MutatorMutexHolder is that Mutator typed as Any.
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** A library MutatorMutex.Mutator. */
typealias MutatorMutexHolder = Any

private val mutatorClass by lazy { Class.forName("androidx.compose.foundation.MutatorMutex\$Mutator") }
private val mutatorConstructor by lazy {
    mutatorClass.getConstructor(MutatePriority::class.java, Job::class.java).apply { isAccessible = true }
}
private val priorityGetter by lazy { ReflectiveCalls.method(mutatorClass, "getPriority") }
private val jobGetter by lazy { ReflectiveCalls.method(mutatorClass, "getJob") }
private val currentMutatorField by lazy {
    MutatorMutex::class.java.getDeclaredField("currentMutator").apply { isAccessible = true }
}
private val mutexField by lazy { MutatorMutex::class.java.getDeclaredField("mutex").apply { isAccessible = true } }

/** A new Mutator for the mutation running in [job], at [priority]. */
fun MutatorMutexHolder(job: Job, priority: MutatePriority = MutatePriority.Default): MutatorMutexHolder =
    mutatorConstructor.newInstance(priority, job)

/** The running mutation's Job, cancelled when a mutation of equal or higher priority starts. */
val MutatorMutexHolder.job: Job
    get() = ReflectiveCalls.invoke(jobGetter, this) as Job

/** The priority the mutation runs at; a mutation of lower priority cannot interrupt it. */
val MutatorMutexHolder.priority: MutatePriority
    get() = ReflectiveCalls.invoke(priorityGetter, this) as MutatePriority

/** The Mutator of the mutation now running, or null when none runs. */
@Suppress("UNCHECKED_CAST")
val MutatorMutex.currentMutator: AtomicReference<MutatorMutexHolder?>
    get() = currentMutatorField.get(this) as AtomicReference<MutatorMutexHolder?>

/** Held while a mutation's block runs, so that blocks run one at a time. */
val MutatorMutex.lock: Mutex
    get() = mutexField.get(this) as Mutex
