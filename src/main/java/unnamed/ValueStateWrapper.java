/*
 * Combines a MutableState with a coroutine context, so one object serves both as a coroutine scope
 * and as the state itself. Every state call, the destructuring components included, is forwarded
 * to the wrapped delegate. getCoroutineContext returns the context given at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;

public final class ValueStateWrapper<T> implements kotlinx.coroutines.CoroutineScope, MutableState<T> {

    public final MutableState<T> delegate;
    public final CoroutineContext coroutineContext;

    public ValueStateWrapper(MutableState<T> delegate, CoroutineContext coroutineContext) {
        this.delegate = delegate;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public final T getValue() {
        return delegate.getValue();
    }

    @Override
    public final void setValue(T value) {
        delegate.setValue(value);
    }

    @Override
    public final T component1() {
        return delegate.component1();
    }

    @Override
    public final kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return delegate.component2();
    }
}
