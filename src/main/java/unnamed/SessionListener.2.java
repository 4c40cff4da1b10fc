/*
 * Bridges OkHttp WebSocket events to a GeminiLiveClient. On open it sends the setup object, and
 * incoming text and binary frames go to handleMessage. Closing, closed or failed sockets report an
 * error to the session controller unless the client's closed flag is already set.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

final class GeminiSocketListener extends WebSocketListener {
   public final JSONObject setup;
   public final GeminiLiveClient client;

   public GeminiSocketListener(JSONObject setup, GeminiLiveClient client) {
      this.setup = setup;
      this.client = client;
   }

   /**
    * Answers the server's close with a normal 1000 close, then reports the server's code and
    * reason. onClosed does the same, and the closed flag prevents a second report.
    */
   @Override
   public final void onClosing(WebSocket webSocket, int code, String reason) {
      webSocket.close(1000, null);
      GeminiLiveClient client = this.client;
      if(client.closed) {
         return;
      }
      client.closed = true;
      client.callback.onError(code, reason, null);
   }

   @Override
   public final void onClosed(WebSocket webSocket, int code, String reason) {
      webSocket.close(1000, null);
      GeminiLiveClient client = this.client;
      if(client.closed) {
         return;
      }
      client.closed = true;
      client.callback.onError(code, reason, null);
   }

   @Override
   public final void onFailure(WebSocket webSocket, Throwable error, Response response) {
      GeminiLiveClient client = this.client;
      String message = error.getMessage();
      // A failure has no close code, so -1 is reported, along with the HTTP status when the
      // handshake got a response.
      Integer statusCode = response != null ? Integer.valueOf(response.code()) : null;
      if(client.closed) {
         return;
      }
      client.closed = true;
      client.callback.onError(-1, message, statusCode);
   }

   @Override
   public final void onMessage(WebSocket webSocket, ByteString bytes) {
      try {
      this.client.handleMessage(bytes.utf8());
      } catch (IOException | JSONException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public final void onMessage(WebSocket webSocket, String text) {
      try {
      this.client.handleMessage(text);
      } catch (IOException | JSONException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public final void onOpen(WebSocket session, Response response) {
      String payload;
      try {
      payload = new JSONObject().put("setup", this.setup).toString();
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
      session.send(payload);
   }
}
