// Stands in for androidx.lifecycle.ClassesInfoCache (package-private in lifecycle-common); reaches the real one by reflection.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies lifecycle-common's handler lookup by reflection: createInfo asks the library's own cache
 * for a class's event-to-handler map and keeps a copy in callbackMap. Unlike the library's
 * CallbackInfo, the CallbackInfo in this stub keeps no handler-to-event map.
 */
public final class ClassesInfoCache {
    public static final ClassesInfoCache sInstance = new ClassesInfoCache();
    public final HashMap<Class<?>, CallbackInfo> callbackMap = new HashMap<>();

    /** Asks the library's cache for the class's @OnLifecycleEvent handlers (methods is unused). */
    public CallbackInfo createInfo(Class<?> klass, Method[] methods) {
        try {
            Class<?> cache = Class.forName("androidx.lifecycle.ClassesInfoCache");
            Field instance = cache.getDeclaredField("sInstance");
            instance.setAccessible(true);
            Method getInfo = cache.getDeclaredMethod("getInfo", Class.class);
            getInfo.setAccessible(true);
            Object info = getInfo.invoke(instance.get(null), klass);
            Field handlers = info.getClass().getDeclaredField("mEventToHandlers");
            handlers.setAccessible(true);
            CallbackInfo callbackInfo = new CallbackInfo();
            callbackInfo.eventToHandlers.putAll((Map) handlers.get(info));
            this.callbackMap.put(klass, callbackInfo);
            return callbackInfo;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class CallbackInfo {
        public final HashMap<Lifecycle.Event, List<Object>> eventToHandlers = new HashMap<>();

        /** Calls each of the library's MethodReference handlers in the list; null does nothing. */
        public static void invokeMethodsForEvent(List handlers, LifecycleOwner source, Lifecycle.Event event, Object target) {
            if (handlers == null) {
                return;
            }
            try {
                for (int i = handlers.size() - 1; i >= 0; i--) {
                    Object handler = handlers.get(i);
                    Method invoke = handler.getClass().getDeclaredMethod("invokeCallback", LifecycleOwner.class, Lifecycle.Event.class, Object.class);
                    invoke.setAccessible(true);
                    invoke.invoke(handler, source, event, target);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
