package unnamed;

import java.io.IOException;

public final class ConnectInterceptor implements Resolver {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final HttpResponse resolve(Source source) {
        final ActiveCall call = source.call;
        // Fails if the call was released or already has a request or response open.
        synchronized (call) {
            if (!call.acceptsExchanges) {
                throw new IllegalStateException("released");
            }
            if (call.responseOpen) {
                throw new IllegalStateException("Check failed.");
            }
            if (call.requestOpen) {
                throw new IllegalStateException("Check failed.");
            }
        }

        final ConnectionFinder connectionFinder = call.connectionFinder;
        final HttpClientConfig client = call.client;

        // Obtém uma conexão e cria o codec para esta troca
        final StreamCodec codec;
        try {
            // The last flag is true for every method except GET.
            codec = connectionFinder.findConnection(source.connectTimeout, source.readTimeout, source.writeTimeout, client.pingInterval, client.retryOnFailure, !ObjectChecks.areEqual(source.request.method, "GET")).newCodec(client, source);
        } catch (RouteFailureException e) {
            connectionFinder.trackFailure(e.lastFailure);
            throw e;
        } catch (IOException e) {
            connectionFinder.trackFailure(e);
            throw new RouteFailureException(e);
        }
        final CallExchange exchange = new CallExchange(call, call.eventListener, connectionFinder, codec);
        call.scopedExchange = exchange;
        call.exchange = exchange;

        // Set under the same lock as the checks, so a second resolve on this call fails there.
        synchronized (call) {
            call.requestOpen = true;
            call.responseOpen = true;
        }

        // Cancellation is checked only after the exchange is installed on the call.
        if (!call.canceled) {
            return Source.copy(source, 0, exchange, null, 61).proceed(source.request);
        }
        IoErrors.fail("Canceled");
        return null;
    }
}
