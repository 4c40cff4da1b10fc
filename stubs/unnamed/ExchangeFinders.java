// Stands in for okhttp's private ExchangeFinder.findHealthyConnection (R8 inlined ExchangeFinder.find into
// ConnectInterceptor); it calls the library's own method.
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealConnection;

public final class ExchangeFinders {
    private ExchangeFinders() {}

    private static final Method FIND_HEALTHY_CONNECTION = method();

    private static Method method() {
        try {
            Method method = ExchangeFinder.class.getDeclaredMethod("findHealthyConnection",
                    int.class, int.class, int.class, int.class, boolean.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ExchangeFinder.findHealthyConnection is not reachable", e);
        }
    }

    /** Finds (or opens) a connection that passes the health check, retrying until one does. */
    public static RealConnection findHealthyConnection(ExchangeFinder finder, int connectTimeout, int readTimeout,
            int writeTimeout, int pingIntervalMillis, boolean connectionRetryEnabled,
            boolean doExtensiveHealthChecks) throws IOException {
        try {
            return (RealConnection) FIND_HEALTHY_CONNECTION.invoke(finder, connectTimeout, readTimeout, writeTimeout,
                    pingIntervalMillis, connectionRetryEnabled, doExtensiveHealthChecks);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) throw (IOException) cause;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
