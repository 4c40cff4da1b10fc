// Stands in for okhttp's private RealCall fields that R8 inlined initExchange reads and writes in
// ConnectInterceptor; it reaches the library's own fields.
package unnamed;

import java.lang.reflect.Field;

import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealCall;

public final class RealCallState {
    private RealCallState() {}

    private static Field field(String name) {
        try {
            Field field = RealCall.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RealCall." + name + " is not reachable", e);
        }
    }

    private static final Field EXPECT_MORE_EXCHANGES = field("expectMoreExchanges");
    private static final Field REQUEST_BODY_OPEN = field("requestBodyOpen");
    private static final Field RESPONSE_BODY_OPEN = field("responseBodyOpen");
    private static final Field EXCHANGE_FINDER = field("exchangeFinder");
    private static final Field INTERCEPTOR_SCOPED_EXCHANGE = field("interceptorScopedExchange");
    private static final Field EXCHANGE = field("exchange");

    private static Object get(Field field, RealCall call) {
        try {
            return field.get(call);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, RealCall call, Object value) {
        try {
            field.set(call, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** False once the call was released and takes no new exchange. */
    public static boolean expectMoreExchanges(RealCall call) {
        return (Boolean) get(EXPECT_MORE_EXCHANGES, call);
    }

    /** Whether an exchange's request body is still open. */
    public static boolean requestBodyOpen(RealCall call) {
        return (Boolean) get(REQUEST_BODY_OPEN, call);
    }

    /** Whether an exchange's response body is still open. */
    public static boolean responseBodyOpen(RealCall call) {
        return (Boolean) get(RESPONSE_BODY_OPEN, call);
    }

    public static void setRequestBodyOpen(RealCall call, boolean open) {
        set(REQUEST_BODY_OPEN, call, open);
    }

    public static void setResponseBodyOpen(RealCall call, boolean open) {
        set(RESPONSE_BODY_OPEN, call, open);
    }

    /** The call's finder of connections, set when the call entered its network interceptors. */
    public static ExchangeFinder exchangeFinder(RealCall call) {
        return (ExchangeFinder) get(EXCHANGE_FINDER, call);
    }

    /** Installs the exchange the interceptors use. */
    public static void setInterceptorScopedExchange(RealCall call, Exchange exchange) {
        set(INTERCEPTOR_SCOPED_EXCHANGE, call, exchange);
    }

    /** Installs the call's current exchange. */
    public static void setExchange(RealCall call, Exchange exchange) {
        set(EXCHANGE, call, exchange);
    }
}
