package unnamed;

import java.util.HashMap;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverGroup implements LifecycleEventObserver {
    public final GeneratedAdapter[] observers;

    public LifecycleObserverGroup(GeneratedAdapter[] observers) {
        this.observers = observers;
    }

    @Override
    public final void t(LifecycleOwner source, Lifecycle.a event) {
        new HashMap<>();
        GeneratedAdapter[] observers = this.observers;
        for (GeneratedAdapter observer : observers) {
            observer.callMethods();
        }
        for (GeneratedAdapter observer : observers) {
            observer.callMethods();
        }
    }
}
