package unnamed;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes socket events to the client. Only the first of closing, closed or failure reports a
 * disconnect, guarded by the closed flag.
 */
public final class SessionListener extends IndexKeyBase {
   public final JSONObject setup;
   public final GeminiLiveClient client;

   public SessionListener(JSONObject setup, GeminiLiveClient client) {
      this.setup = setup;
      this.client = client;
   }

   @Override
   public final void onClosing(WebSocket webSocket, int code, String reason) {
      GeminiLiveClient client = this.client;
      if(client.closed) {
         return;
      }
      client.closed = true;
      client.callback.onDisconnected(code, reason, null);
   }

   @Override
   public final void onClosed(WebSocket webSocket, int code, String reason) {
      webSocket.close(1000, null);
      GeminiLiveClient client = this.client;
      if(client.closed) {
         return;
      }
      client.closed = true;
      client.callback.onDisconnected(code, reason, null);
   }

   @Override
   public final void onFailure(WebSocket webSocket, Throwable error, HttpResponse response) {
      GeminiLiveClient client = this.client;
      String message = error.getMessage();
      // A status code is passed only when the failure came with an HTTP response. The code -1
      // tells a failure apart from a close code.
      Integer statusCode = response != null ? Integer.valueOf(response.code) : null;
      if(client.closed) {
         return;
      }
      client.closed = true;
      client.callback.onDisconnected(-1, message, statusCode);
   }

   @Override
   public final void onBinaryMessage(WebSocket webSocket, Base64Codec bytes) throws IOException, JSONException {
      this.client.handleMessage(bytes.utf8());
   }

   @Override
   public final void onTextMessage(WebSocket webSocket, String text) throws IOException, JSONException {
      this.client.handleMessage(text);
   }

   @Override
   public final void onOpen(SocketSession session, HttpResponse response) throws JSONException {
      // The setup, wrapped under "setup", must be the first message after the socket opens.
      String payload = new JSONObject().put("setup", this.setup).toString();
      session.send(payload);
   }
}
