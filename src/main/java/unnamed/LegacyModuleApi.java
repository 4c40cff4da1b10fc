/*
 * Deprecated LifecycleOwner whose getLifecycle is narrowed to return a LifecycleRegistry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

@Deprecated
public interface LegacyModuleApi extends LifecycleOwner {
    @Override
    LifecycleRegistry getLifecycle();
}
