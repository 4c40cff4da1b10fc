/*
 * Fans each lifecycle event out to several generated adapters in two passes. The first pass calls
 * every adapter with false and the second calls every adapter with true, so no true call runs
 * before all of the false calls have finished.
 */
package unnamed;

import java.util.HashMap;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public final class LifecycleObserverGroup implements LifecycleEventObserver {
    public final GeneratedAdapter[] observers;

    public LifecycleObserverGroup(GeneratedAdapter[] observers) {
        this.observers = observers;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A new logger is created for each event and shared by both passes.
        MethodCallsLogger logger = new MethodCallsLogger();
        GeneratedAdapter[] observers = this.observers;
        for (GeneratedAdapter observer : observers) {
            observer.callMethods(source, event, false, logger);
        }
        for (GeneratedAdapter observer : observers) {
            observer.callMethods(source, event, true, logger);
        }
    }
}
