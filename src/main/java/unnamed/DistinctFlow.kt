/*
 * Passes upstream values to the collector but drops any value equal to the one just emitted; the
 * first value always passes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow<T>(val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var previousValue: Any? = RegexUtil.NOT_SET
        upstream.collect { value ->
            if (previousValue === RegexUtil.NOT_SET || previousValue != value) {
                previousValue = value
                collector.emit(value)
            }
        }
    }
}
