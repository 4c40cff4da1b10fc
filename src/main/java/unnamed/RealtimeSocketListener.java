/*
 * Adapts socket callbacks to RealtimeVoiceClient. When the socket opens, it sends one
 * session.update event carrying the session config. Every text or binary frame (binary decoded as
 * UTF-8) goes to handleServerEvent, and its checked exceptions are rethrown wrapped in
 * IllegalStateException. Failure, closing and closed share the client's closed flag, so only the
 * first of them reaches listener.onError.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class RealtimeSocketListener extends WebSocketListener {
    public final JSONObject sessionConfig;
    public final RealtimeVoiceClient client;

    public RealtimeSocketListener(JSONObject sessionConfig, RealtimeVoiceClient client) {
        this.sessionConfig = sessionConfig;
        this.client = client;
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        try {
        this.client.handleServerEvent(text);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        try {
        this.client.handleServerEvent(bytes.utf8());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        String string;
        try {
        // The server's session.updated reply to this event is what makes the client call
        // onConnected.
        string = new JSONObject().put("type", "session.update").put("session", this.sessionConfig).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        webSocket.send(string);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        RealtimeVoiceClient client = this.client;
        String message = th.getMessage();
        // Failures carry code -1, plus the HTTP status when a response exists and null otherwise.
        Integer status = response != null ? Integer.valueOf(response.code()) : null;
        if (client.closed) {
            return;
        }
        client.closed = true;
        client.listener.onError(-1, message, status);
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        // The peer's close is answered with normal closure 1000 before reporting, whatever code
        // the peer sent.
        webSocket.close(1000, null);
        RealtimeVoiceClient client = this.client;
        if (client.closed) {
            return;
        }
        client.closed = true;
        client.listener.onError(code, reason, null);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        RealtimeVoiceClient client = this.client;
        if (client.closed) {
            return;
        }
        client.closed = true;
        client.listener.onError(code, reason, null);
    }
}
