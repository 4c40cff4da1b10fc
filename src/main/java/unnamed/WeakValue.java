/*
 * Weak reference that takes an untyped referent and casts it unchecked to T.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValue<T> extends WeakReference<T> {
    public WeakValue(final Object referent) {
        super((T) referent);
    }
}
