// Stands in for kotlinx.coroutines' private UndispatchedContextCollector (flow.internal.ChannelFlow.kt):
// a collector that emits to its downstream in the emitter's context without dispatching.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class UndispatchedContextCollector<T> implements FlowCollector<T> {
    private final CoroutineContext emitContext;
    private final Object countOrElement;
    private final Function2<T, Continuation<? super Unit>, Object> emitRef;

    /** Emits to [downstream] in [emitContext]. */
    public UndispatchedContextCollector(FlowCollector<? super T> downstream, CoroutineContext emitContext) {
        this.emitContext = emitContext;
        this.countOrElement = ThreadContextKt.threadContextElements(emitContext);
        this.emitRef = downstream::emit;
    }

    /** Emits [value] downstream with [emitContext] installed, undispatched. */
    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return ChannelFlowKt.withContextUndispatched(emitContext, value, countOrElement, emitRef, continuation);
    }
}
