package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Adds emitting, both suspending and non-suspending, plus subscription access and reset, to a
 * read-only state flow.
 */
public interface MutableStateFlowCollector<T> extends SharedFlow<T>, FlowCollector<T> {
    boolean tryEmit(T value);

    @Override
    Object emit(T value, Continuation<? super Unit> continuation);

    StateFlow<Integer> getSubscriptions();

    void reset();

    /**
     * Collects from the flow; declared once with raw types so Java sees one method where SharedFlow
     * and Flow declare collect with different continuation types.
     */
    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}
