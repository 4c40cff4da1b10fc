package unnamed;

public final class FlowSharedWrapper<T> implements BooleanState<T>, DataFlow<T>, FusibleFlow<T> {
    private final WeatherSource job;
    public final FolderStateFlow upstream;

    public FlowSharedWrapper(FolderStateFlow upstream, ActiveJob job) {
        this.upstream = upstream;
        this.job = job;
    }

    @Override
    public final DataFlow<T> fuse(ExecutionContext context, int capacity, OverflowStrategy overflow) {
        // Capacity 0, 1 or -2 combined with DROP_OLDEST returns this flow unchanged. Every other
        // combination goes through FlowFusion.fuse.
        if ((capacity < 0 || capacity >= 2) && capacity != -2) {
            return FlowFusion.fuse(this, context, capacity, overflow);
        }
        if (overflow == OverflowStrategy.DROP_OLDEST) {
            return this;
        }
        return FlowFusion.fuse(this, context, capacity, overflow);
    }

    @Override
    public final Object collect(FlowCollector2 collector, Resumable resumable) {
        // Collection goes to upstream, and the call always reports COROUTINE_SUSPENDED whatever
        // upstream returns.
        this.upstream.collect(collector, resumable);
        return SuspensionMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public final T getValue() {
        return (T) this.upstream.getValue();
    }
}
