package unnamed;

/**
 * Adds emitting, both suspending and non-suspending, plus subscription access and reset, to a
 * read-only state flow.
 */
public interface MutableStateFlowCollector<T> extends ReadOnlyStateFlow<T>, FlowCollector2<T> {
    boolean tryEmit(T value);

    @Override
    Object emit(T value, Continuation<? super Unit> continuation);

    SubscriptionState getSubscriptions();

    void reset();
}
