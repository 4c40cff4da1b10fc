/*
 * MutableState adapter over a primitive long: getValue boxes b(), and setValue unboxes any Number
 * into k.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface q13 extends androidx.compose.runtime.State, MutableState {
    long b();

    @Override
    default Object getValue() {
        return b();
    }

    void k(long value);

    @Override
    default void setValue(Object value) {
        k(((Number) value).longValue());
    }
}
