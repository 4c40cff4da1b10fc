package unnamed;

import java.util.HashMap;

public final class LifecycleObserverGroup implements ek2 {
    public final jt1[] observers;

    public LifecycleObserverGroup(jt1[] observers) {
        this.observers = observers;
    }

    @Override
    public final void t(hk2 source, tj2.a event) {
        new HashMap<>();
        jt1[] observers = this.observers;
        for (jt1 observer : observers) {
            observer.a();
        }
        for (jt1 observer : observers) {
            observer.a();
        }
    }
}
