// Stands in for okhttp's RealInterceptorChain.copy with default arguments (copy$okhttp$default, a
// synthetic method javac cannot call), which it calls, and for Kotlin's unchecked rethrow of proceed's IOException.
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.http.RealInterceptorChain;

public final class ChainCopies {
    private ChainCopies() {}

    private static final Method COPY_DEFAULT = ReflectiveCalls.method(RealInterceptorChain.class, "copy$okhttp$default",
            RealInterceptorChain.class, int.class, Exchange.class, Request.class, int.class, int.class, int.class, int.class,
            Object.class);

    /**
     * A copy of the chain with the given values; each bit of defaults keeps the chain's own value
     * instead (1 index, 2 exchange, 4 request, 8/16/32 connect/read/write timeouts).
     */
    public static RealInterceptorChain copy(RealInterceptorChain chain, int index, Exchange exchange, Request request,
            int connectTimeout, int readTimeout, int writeTimeout, int defaults) {
        return (RealInterceptorChain) ReflectiveCalls.invoke(COPY_DEFAULT, null, chain, index, exchange, request,
                connectTimeout, readTimeout, writeTimeout, defaults, null);
    }

    /**
     * Runs the chain's next interceptor on the request; its IOException goes up unwrapped, as it
     * does from Kotlin, to callers that declare none.
     */
    public static Response proceed(RealInterceptorChain chain, Request request) {
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            ChainCopies.<RuntimeException>sneakyThrow(e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
