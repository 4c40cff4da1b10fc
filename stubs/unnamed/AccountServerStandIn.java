// Stands in for the account server (trial, prices, activation, account: a licence server, not
// rebuilt here): a server on this machine (127.0.0.1) that refuses every request. An activation
// code is answered 422 (no such code), everything else 403. Tests and the start command run it and
// point the server setting (pref "servidor" / property meescuta.servidor) at url().
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class AccountServerStandIn implements AutoCloseable {
    private final HttpServer server;

    private AccountServerStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on a free port of 127.0.0.1. */
    public static AccountServerStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", AccountServerStandIn::refuse);
        server.start();
        return new AccountServerStandIn(server);
    }

    /** The server's address, for the "servidor" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void refuse(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            in.readAllBytes();
        }
        boolean code = exchange.getRequestURI().getPath().equals("/api/v1/ativar");
        byte[] body = (code ? "{\"erro\":\"codigo_invalido\"}" : "{\"erro\":\"recusado\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code ? 422 : 403, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
