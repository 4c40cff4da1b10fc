// Stands in for okhttp's private ExchangeFinder.findHealthyConnection (R8 inlined ExchangeFinder.find into
// ConnectInterceptor); it calls the library's own method.
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealConnection;

public final class ExchangeFinders {
    private ExchangeFinders() {}

    private static final Method FIND_HEALTHY_CONNECTION = ReflectiveCalls.method(ExchangeFinder.class, "findHealthyConnection",
            int.class, int.class, int.class, int.class, boolean.class, boolean.class);

    /** Finds (or opens) a connection that passes the health check, retrying until one does. */
    public static RealConnection findHealthyConnection(ExchangeFinder finder, int connectTimeout, int readTimeout,
            int writeTimeout, int pingIntervalMillis, boolean connectionRetryEnabled,
            boolean doExtensiveHealthChecks) throws IOException {
        return (RealConnection) ReflectiveCalls.invokeThrowing(IOException.class, FIND_HEALTHY_CONNECTION, finder,
                connectTimeout, readTimeout, writeTimeout, pingIntervalMillis, connectionRetryEnabled,
                doExtensiveHealthChecks);
    }
}
