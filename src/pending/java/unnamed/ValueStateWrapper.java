package unnamed;

public final class ValueStateWrapper<T> implements ObservableValue<T>, MutableFlag<T> {

    public final MutableFlag<T> delegate;
    public final bz0 coroutineContext;

    public ValueStateWrapper(MutableFlag<T> delegate, bz0 coroutineContext) {
        this.delegate = delegate;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final bz0 getCoroutineContext() {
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
