/*
 * Forwards lifecycle events to handler methods of an arbitrary target object. It uses per-class
 * callback info taken from a shared cache, which is looked up once when the observer is
 * constructed. Each event then runs the handlers mapped to it.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
public final class ReflectiveLifecycleObserver implements LifecycleEventObserver {
    public final ClassesInfoCache.CallbackInfo callbackInfo;
    public final Object target;

    public ReflectiveLifecycleObserver(Object target2) {
        this.target = target2;
        // The cache is read by the target's runtime class. On a miss, createInfo builds the info,
        // so a given class is resolved once for each observer made.
        ClassesInfoCache.CallbackInfo info = (ClassesInfoCache.CallbackInfo) ClassesInfoCache.sInstance.callbackMap
                .get(target2.getClass());
        this.callbackInfo = info == null ? ClassesInfoCache.sInstance.createInfo(target2.getClass(), null) : info;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // For each event, the handlers registered for that exact event run first, then those
        // registered for ON_ANY. Both receive the same source, event and target.
        HashMap handlers = this.callbackInfo.eventToHandlers;
        List list = (List) handlers.get(event);
        Object obj = this.target;
        ClassesInfoCache.CallbackInfo.invokeMethodsForEvent(list, source, event, obj);
        ClassesInfoCache.CallbackInfo.invokeMethodsForEvent((List) handlers.get(Lifecycle.Event.ON_ANY), source, event,
                obj);
    }
}
