/*
 * Wraps a Composition so it can serve as a CompositionKey whose equality and hash follow the
 * wrapped value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyWrapper implements CompositionKey {
    public final Composition key;

    public KeyWrapper(Composition key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        if (Intrinsics.areEqual(this.key, ((KeyWrapper) obj).key)) {
            return true;
        }
        return false;
    }

    /**
     * Consistent with equals. A null key makes this throw a NullPointerException.
     */
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
