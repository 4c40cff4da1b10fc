// Stands in for the private members of the Compose runtime's SnapshotStateObserver that its
// notification sender (the app's merged lambda DispatchingAction2, default case) reads and writes:
// observedScopeMapsLock, sendingNotifications, observedScopeMaps, drainChanges(), and its
// ObservedScopeMap's invalidated set and onChanged. They are reached by reflection on the library's own classes.
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateObservers {
    private StateObservers() {}

    private static final Field LOCK = field(SnapshotStateObserver.class, "observedScopeMapsLock");
    private static final Field SENDING = field(SnapshotStateObserver.class, "sendingNotifications");
    private static final Field SCOPE_MAPS = field(SnapshotStateObserver.class, "observedScopeMaps");
    private static final Method DRAIN_CHANGES = ReflectiveCalls.method(SnapshotStateObserver.class, "drainChanges");
    private static final Class<?> SCOPE_MAP = scopeMapClass();
    private static final Field INVALIDATED = field(SCOPE_MAP, "invalidated");
    private static final Field ON_CHANGED = field(SCOPE_MAP, "onChanged");

    /** The lock the observer holds while it walks its scope maps. */
    public static Object lock(SnapshotStateObserver observer) {
        return get(LOCK, observer);
    }

    /** Whether the observer is sending its notifications now. */
    public static boolean sendingNotifications(SnapshotStateObserver observer) {
        return (Boolean) get(SENDING, observer);
    }

    public static void setSendingNotifications(SnapshotStateObserver observer, boolean sending) {
        try {
            SENDING.setBoolean(observer, sending);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The observer's scope maps (ObservedScopeMap, one per onChanged). */
    public static MutableVector<?> scopeMaps(SnapshotStateObserver observer) {
        return (MutableVector<?>) get(SCOPE_MAPS, observer);
    }

    /** Moves the changes applied since the last call into the maps' invalidated sets; true when there were some. */
    public static boolean drainChanges(SnapshotStateObserver observer) {
        return (Boolean) ReflectiveCalls.invoke(DRAIN_CHANGES, observer);
    }

    /** A scope map's scopes whose reads changed. */
    public static MutableScatterSet<Object> invalidated(Object scopeMap) {
        @SuppressWarnings("unchecked")
        MutableScatterSet<Object> set = (MutableScatterSet<Object>) get(INVALIDATED, scopeMap);
        return set;
    }

    /** What a scope map calls for each of its changed scopes. */
    public static Function1<Object, Unit> onChanged(Object scopeMap) {
        @SuppressWarnings("unchecked")
        Function1<Object, Unit> onChanged = (Function1<Object, Unit>) get(ON_CHANGED, scopeMap);
        return onChanged;
    }

    private static Class<?> scopeMapClass() {
        try {
            return Class.forName("androidx.compose.runtime.snapshots.SnapshotStateObserver$ObservedScopeMap");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("SnapshotStateObserver.ObservedScopeMap is missing", e);
        }
    }

    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getSimpleName() + "." + name + " is not reachable", e);
        }
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
