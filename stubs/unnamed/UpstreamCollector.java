// Stands in for kotlinx.coroutines' suspend lambda in ChannelFlowOperator.collectWithContextUndispatched
// ({ flowCollect(it) }): collects the operator's upstream into the collector it is given.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class UpstreamCollector implements Function2 {
    private final ChannelFlowTransform<Object, Object> operator;

    /** Collects [operator]'s upstream; [completion] is the lambda's unused captured continuation. */
    public UpstreamCollector(ChannelFlowTransform<Object, Object> operator, Continuation<?> completion) {
        this.operator = operator;
    }

    /** Collects the upstream into [collector]; COROUTINE_SUSPENDED when it suspends. */
    @Override
    public Object invoke(Object collector, Object continuation) {
        return operator.collectUpstream((FlowCollector<Object>) collector, (Continuation) continuation);
    }
}
