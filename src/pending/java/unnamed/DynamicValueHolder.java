package unnamed;

public final class DynamicValueHolder<T> implements Transformer<T> {
    public final MutableFlag<T> state;

    /**
     * The state is read on every transform call, so callers always get the current value.
     */
    public DynamicValueHolder(MutableFlag<T> mutableState) {
        this.state = mutableState;
    }

    @Override
    public final T transform(ph3 ph) {
        return this.state.getValue();
    }

    /**
     * Equality and hash follow the wrapped state alone.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        if (!w72.b(this.state, ((DynamicValueHolder) obj).state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
