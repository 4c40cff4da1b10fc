package unnamed

internal class CombineFlow(
    private val flows: Array<Flow<Any?>>,
    private val combiner: CombineFlowsCoroutine
) : Flow<Any?> {
    /**
     * Each collect gets its own collector wrapper and flow scope.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val collectDispatcher = CombineFlowCollector(combiner)
        flowScope { combineInternal(flows, collectDispatcher, collector) }
    }
}
