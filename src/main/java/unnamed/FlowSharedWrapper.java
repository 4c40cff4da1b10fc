/*
 * Exposes a MutableStateFlow as a read-only StateFlow. Value, replay cache and collection all go
 * to upstream. fuse lets buffer-style operators skip adding a channel when state-flow conflation
 * already meets the request.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.List;

public final class FlowSharedWrapper<T> implements StateFlow<T>, Flow<T>, FusibleFlow<T> {
    private final Job job;
    public final MutableStateFlow upstream;

    public FlowSharedWrapper(MutableStateFlow upstream, Job job) {
        this.upstream = upstream;
        this.job = job;
    }

    @Override
    public final Flow<T> fuse(CoroutineContext context, int capacity, BufferOverflow overflow) {
        // Capacities 0, 1 and -2 with DROP_OLDEST need no extra buffer, because a state flow
        // already keeps only its latest value, so the wrapper is returned as is. Every other
        // combination goes through fuseSharedFlow.
        if ((capacity < 0 || capacity >= 2) && capacity != -2) {
            return SharedFlowKt.fuseSharedFlow(this, context, capacity, overflow);
        }
        if (overflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        return SharedFlowKt.fuseSharedFlow(this, context, capacity, overflow);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation resumable) {
        // Collecting a state flow never completes normally, so the call reports suspension
        // whatever upstream's collect returns.
        this.upstream.collect(collector, resumable);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public final T getValue() {
        return (T) this.upstream.getValue();
    }

    /** The upstream's replay cache: its one current value. */
    @Override
    public final List<T> getReplayCache() {
        return this.upstream.getReplayCache();
    }
}
