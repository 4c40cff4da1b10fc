/*
 * Combines upstream flows through kotlinx's internal combineInternal, which is reachable only
 * because visibility checks are suppressed. Each emission re-runs the combiner on the latest
 * values, and the combiner receives the first three of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal
import kotlinx.coroutines.flow.internal.flowScope

internal class CombineFlow(
    private val flows: Array<Flow<Any?>>,
    private val combiner: suspend (Any?, Any?, Any?) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val collectDispatcher = CombineFlowCollector(combiner)
        // flowScope ties the upstream collectors to this collect call, so they are cancelled when
        // it ends.
        flowScope { collector.combineInternal(flows, { null }, collectDispatcher) }
    }
}
