package unnamed;

/**
 * Passes elements through unchanged. Copies keep the upstream flow and change only context,
 * capacity and overflow policy.
 */
public final class TypedCopyNode<T> extends ChannelFlowTransform<T, T> {

    public TypedCopyNode(int i, OverflowPolicy bufferOverflow, ExecutionContext coroutineContext, DataFlow flow) {
        super(i, bufferOverflow, coroutineContext, flow);
    }

    @Override
    public final BufferedChannelFlow<T> copy(ExecutionContext context, int capacity, OverflowPolicy resultMode) {
        return new TypedCopyNode<>(capacity, resultMode, context, this.flow);
    }

    @Override
    public final DataFlow<T> getFactory() {
        return this.flow;
    }
}
