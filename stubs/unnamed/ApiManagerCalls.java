// Stands in for Play services' non-public GoogleApiManager members that ConnectionResultCallback
// (api.internal.zacd) reads: zaD (ready), zai (the zabq for an ApiKey), the private handler zar, zabq.zac
// (calls counted for that client) and the package-private report message zace; it calls the library's own.
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import android.os.Handler;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.MethodInvocation;

public final class ApiManagerCalls {
    private ApiManagerCalls() {}

    private static final Method IS_READY = ReflectiveCalls.method(GoogleApiManager.class, "zaD");
    private static final Method ENTRY = ReflectiveCalls.method(GoogleApiManager.class, "zai", ApiKey.class);
    private static final Method REQUEST_COUNT = ReflectiveCalls.method(zabq.class, "zac");
    private static final Field HANDLER = field(GoogleApiManager.class, "zar");
    private static final Constructor<?> REPORT = reportConstructor();

    /** True when the manager may log method invocations (GoogleApiManager.zaD). */
    public static boolean isReady(GoogleApiManager manager) {
        return (Boolean) ReflectiveCalls.invoke(IS_READY, manager);
    }

    /** The manager's client entry for key, or null when none is registered (GoogleApiManager.zai). */
    public static zabq entry(GoogleApiManager manager, ApiKey key) {
        return (zabq) ReflectiveCalls.invoke(ENTRY, manager, key);
    }

    /** How many method invocations the entry has counted (zabq.zac). */
    public static int requestCount(zabq entry) {
        return (Integer) ReflectiveCalls.invoke(REQUEST_COUNT, entry);
    }

    /** The manager's handler (its private zar). */
    public static Handler handler(GoogleApiManager manager) {
        try {
            return (Handler) HANDLER.get(manager);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The library's report message (zace) the handler takes with what 18. */
    public static Object newReport(MethodInvocation invocation, int version, long batchPeriodMillis, int maxInBatch) {
        try {
            return REPORT.newInstance(invocation, version, batchPeriodMillis, maxInBatch);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("GoogleApiManager's zace is not reachable", e);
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

    private static Constructor<?> reportConstructor() {
        try {
            Constructor<?> constructor = Class.forName("com.google.android.gms.common.api.internal.zace")
                .getDeclaredConstructor(MethodInvocation.class, int.class, long.class, int.class);
            constructor.setAccessible(true);
            return constructor;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("GoogleApiManager's zace is not reachable", e);
        }
    }
}
