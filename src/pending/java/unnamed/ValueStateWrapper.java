package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;

public final class ValueStateWrapper<T> implements ObservableValue<T>, MutableState<T> {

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
}
