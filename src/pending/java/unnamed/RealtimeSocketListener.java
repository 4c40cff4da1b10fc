package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards socket callbacks to the client. Text and binary messages both go through
 * handleServerEvent.
 */
public final class RealtimeSocketListener extends au1 {
    public final JSONObject sessionConfig;
    public final RealtimeVoiceClient client;

    public RealtimeSocketListener(JSONObject sessionConfig, RealtimeVoiceClient client) {
        this.sessionConfig = sessionConfig;
        this.client = client;
    }

    @Override
    public final void P(rr3 webSocket, String text) throws IOException, JSONException {
        this.client.handleServerEvent(text);
    }

    @Override
    public final void O(rr3 webSocket, k40 bytes) throws IOException, JSONException {
        this.client.handleServerEvent(bytes.k());
    }

    @Override
    public final void Q(qc5 webSocket, rw3 response) throws JSONException {
        // Sent as soon as the socket opens. The client reports connected only when the matching
        // session.updated arrives.
        String string = new JSONObject().put("type", "session.update").put("session", this.sessionConfig).toString();
        webSocket.a(string);
    }

    @Override
    public final void L(rr3 webSocket, Throwable th, rw3 response) {
        RealtimeVoiceClient client = this.client;
        String message = th.getMessage();
        // Code -1 marks a transport failure. Status carries the HTTP code when a response exists.
        Integer status = response != null ? Integer.valueOf(response.g) : null;
        if (client.closed) {
            return;
        }
        client.closed = true;
        client.listener.onError(-1, message, status);
    }

    @Override
    public final void K(rr3 webSocket, int code, String reason) {
        // Answers the server's close with status 1000 before reporting it.
        webSocket.h(1000, null);
        RealtimeVoiceClient client = this.client;
        if (client.closed) {
            return;
        }
        client.closed = true;
        client.listener.onError(code, reason, null);
    }

    @Override
    public final void J(rr3 webSocket, int code, String reason) {
        RealtimeVoiceClient client = this.client;
        if (client.closed) {
            return;
        }
        client.closed = true;
        client.listener.onError(code, reason, null);
    }
}
