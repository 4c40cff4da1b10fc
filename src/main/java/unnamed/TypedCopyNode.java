/*
 * Channel-based flow stage that passes upstream values on unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class TypedCopyNode<T> extends ChannelFlowTransform<T, T> {

    public TypedCopyNode(int i, BufferOverflow bufferOverflow, CoroutineContext coroutineContext, Flow flow) {
        super(i, bufferOverflow, coroutineContext, flow);
    }

    @Override
    public final ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow resultMode) {
        // A copy keeps the same upstream and takes the new context, capacity and overflow mode.
        return new TypedCopyNode<>(capacity, resultMode, context, this.upstream);
    }

    @Override
    public final Flow<T> dropChannelOperators() {
        // Without channel operators the stage reduces to the upstream flow itself.
        return this.upstream;
    }
}
