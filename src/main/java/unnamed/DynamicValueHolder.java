/*
 * Transformer that ignores the composition-local map it receives and returns the current value of
 * the wrapped MutableState. Equality, hash and toString are all based on the state object, so two
 * holders are equal only when their states are equal.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicValueHolder<T> implements Transformer<T> {
    public final MutableState<T> state;

    public DynamicValueHolder(MutableState<T> mutableState) {
        this.state = mutableState;
    }

    @Override
    public final T transform(androidx.compose.runtime.CompositionLocalMap ph) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, ((DynamicValueHolder) obj).state)) {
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
