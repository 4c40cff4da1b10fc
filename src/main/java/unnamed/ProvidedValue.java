/*
 * Exposes a Lifecycle supplied at construction wherever a LifecycleOwner is required, returning
 * that same instance from getLifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ProvidedValue implements LifecycleOwner {
    public final Lifecycle source;

    public ProvidedValue(Lifecycle lifecycleEvent) {
        this.source = lifecycleEvent;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.source;
    }
}
