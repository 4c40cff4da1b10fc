package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Combines the latest three values and emits the result.
internal class CombineFlowCollector(
    private val combiner: suspend (Any?, Any?, Any?) -> Any?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    /**
     * Only indexes 0–2 are read. A shorter array throws, and extra values are ignored.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(this.combiner(values[0], values[1], values[2]))
    }
}
