package unnamed

/** Repassa cada valor e guarda em [errorHolder] a exceção lançada pelo coletor de baixo. */
class CatchingFlowCollector<T>(
    val downstream: kotlinx.coroutines.flow.FlowCollector<T>,
    val errorHolder: kotlin.jvm.internal.Ref.ObjectRef<Throwable>,
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            errorHolder.element = e
            // Rethrows after recording, so the upstream flow still fails with the same exception.
            throw e
        }
    }
}
