/*
 * Opens the network connection for an OkHttp call partway through its interceptor chain. Under the
 * call's lock it checks that the call still expects exchanges and has no request or response body
 * open. It then finds a healthy connection and codec, wraps them in an Exchange recorded on the
 * call, marks both bodies open, and passes a copy of the chain carrying that exchange to the next
 * interceptor. Connection failures are recorded with the exchange finder before a RouteException
 * is thrown.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RouteException;
import okhttp3.internal.http.ExchangeCodec;
import okhttp3.internal.http.RealInterceptorChain;

public final class ConnectInterceptor implements Resolver {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final Response resolve(Interceptor.Chain chain) {
        final RealInterceptorChain source = (RealInterceptorChain) chain;
        final RealCall call = source.getCall$okhttp();
        synchronized (call) {
            // Refuses to connect once the call has been released, or while an earlier exchange
            // still has a body open.
            if (!RealCallState.expectMoreExchanges(call)) {
                throw new IllegalStateException("released");
            }
            if (RealCallState.responseBodyOpen(call)) {
                throw new IllegalStateException("Check failed.");
            }
            if (RealCallState.requestBodyOpen(call)) {
                throw new IllegalStateException("Check failed.");
            }
        }

        final ExchangeFinder connectionFinder = RealCallState.exchangeFinder(call);
        final OkHttpClient client = call.getClient();

        // Obtém uma conexão e cria o codec para esta troca
        final ExchangeCodec codec;
        try {
            // The final flag is true for every request method other than GET.
            codec = ExchangeFinders.findHealthyConnection(connectionFinder, source.getConnectTimeoutMillis$okhttp(), source.getReadTimeoutMillis$okhttp(), source.getWriteTimeoutMillis$okhttp(), client.pingIntervalMillis(), client.retryOnConnectionFailure(), !Intrinsics.areEqual(source.getRequest$okhttp().method(), "GET")).newCodec$okhttp(client, source);
        } catch (RouteException e) {
            // The last connect exception is recorded and the route error is rethrown unchanged.
            // Plain I/O errors are recorded and then wrapped in a RouteException.
            connectionFinder.trackFailure(e.getLastConnectException());
            throw e;
        } catch (IOException e) {
            connectionFinder.trackFailure(e);
            throw new RouteException(e);
        }
        final Exchange exchange = new Exchange(call, call.getEventListener$okhttp(), connectionFinder, codec);
        RealCallState.setInterceptorScopedExchange(call, exchange);
        RealCallState.setExchange(call, exchange);

        synchronized (call) {
            // Both flags are set under the lock, so the checks at the top reject another connect
            // while this exchange is in progress.
            RealCallState.setRequestBodyOpen(call, true);
            RealCallState.setResponseBodyOpen(call, true);
        }

        if (!call.isCanceled()) {
            // Proceeds with a chain copy that carries the new exchange. A cancelled call instead
            // goes to IoErrors.fail with "Canceled".
            return ChainCopies.proceed(ChainCopies.copy(source, 0, exchange, null, 0, 0, 0, 61), source.getRequest$okhttp());
        }
        IoErrors.fail("Canceled");
        return null;
    }
}
