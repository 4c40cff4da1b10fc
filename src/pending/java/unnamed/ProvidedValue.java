package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Always reports the lifecycle it was built with.
 */
public final class ProvidedValue implements LifecycleOwner {
    public final LifecycleEvent source;

    public ProvidedValue(LifecycleEvent lifecycleEvent) {
        this.source = lifecycleEvent;
    }

    @Override
    public final LifecycleEvent getLifecycle() {
        return this.source;
    }
}
