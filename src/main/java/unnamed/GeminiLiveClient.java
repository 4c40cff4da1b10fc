/*
 * Streams a live voice session over an OkHttp WebSocket. connect opens the socket with the API key
 * in the query string. The paired GeminiSocketListener sends the setup object once the socket
 * opens and passes every incoming frame to handleMessage. Outgoing text, 16 kHz PCM audio and tool
 * results are wrapped as JSON and sent only while socket is non-null, so after close they are
 * dropped without error. handleMessage turns server JSON into calls on the LiveSessionController:
 * connection ready, audio chunks, transcripts, interruptions, turn ends, tool calls and a coming
 * shutdown.
 */
package unnamed;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Result;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GeminiLiveClient implements LiveConnection {
   /**
    * Written by connect and close and read by the send methods, which may run on other threads.
    * Each method copies it to a local once, so a concurrent close cannot null it between the check
    * and the send.
    */
   public volatile WebSocket socket;
   /**
    * Set by the listener on the first close or failure; it stops later close callbacks from
    * reporting another error.
    */
   public volatile boolean closed;
   public final LiveSessionController callback;

   public GeminiLiveClient(LiveSessionController callback) {
      this.callback = callback;
   }

   @Override
   public final void sendText(String text) {
      // Any exception, including the checked JSONException, is rethrown unchecked through
      // sneakyThrow.
      try {
         WebSocket socket = this.socket;
         if(socket != null) {
            String payload = new JSONObject().put("realtimeInput", new JSONObject().put("text", text)).toString();
            socket.send(payload);
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void sendAudio(byte[] audio) {
      try {
         // Flag 2 is Base64.NO_WRAP, so the encoded audio has no line breaks inside the JSON
         // string. The mime type declares 16 kHz PCM, matching getSampleRate.
         String encoded = Base64.encodeToString(audio, 2);
         WebSocket socket = this.socket;
         if(socket != null) {
            String payload = new JSONObject()
                  .put("realtimeInput",
                  new JSONObject()
                  .put("audio", new JSONObject().put("data", encoded).put("mimeType", "audio/pcm;rate=16000")))
                  .toString();
            socket.send(payload);
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void close() {
      WebSocket socket = this.socket;
      if(socket != null) {
         // 1000 is the WebSocket normal-closure code.
         socket.close(1000, "fim");
      }

      // Clearing the field turns later send calls into no-ops.
      this.socket = null;
   }

   @Override
   public final void connect(String apiKey, JSONObject setup) throws UnsupportedEncodingException {
      // The API key is URL-encoded before being appended as the key query parameter. The host part
      // comes from LiveServiceUrl for the configured server setting.
      String url = StringConcat.concat(LiveServiceUrl.of(callback.session.app, SettingsStore.GEMINI_SERVER, "/ws/google.ai.generativelanguage.v1beta.GenerativeService.BidiGenerateContent?key="),
            URLEncoder.encode(apiKey, "UTF-8"));
      Request.Builder builder = new Request.Builder();
      builder.url(url);
      Request request = builder.build();
      // The listener receives setup and sends it as the first message when the socket opens.
      this.socket = HttpClients.client().newWebSocket(request, new GeminiSocketListener(setup, this));
   }

   @Override
   public final void sendToolResponse(FunctionCall call, String result) throws JSONException {
      // The id and name are echoed from the server's call so the response matches it, and result
      // is wrapped in the response's result field.
      JSONObject response = new JSONObject().put("id", call.id).put("name", call.name)
            .put("response", new JSONObject().put("result", result));
      WebSocket socket = this.socket;
      if(socket != null) {
         String payload = new JSONObject()
               .put("toolResponse", new JSONObject().put("functionResponses", new JSONArray().put(response)))
               .toString();
         socket.send(payload);
      }
   }

   @Override
   public final int getSampleRate() {
      // Must agree with the rate declared in sendAudio.
      return 16000;
   }

   // Dispatches one server message; messages that are not valid JSON are ignored.
   public final void handleMessage(String message) throws IOException, JSONException {
      LiveSessionController callback = this.callback;
      Object parsed;
      try {
         parsed = new JSONObject(message);
      } catch (Throwable e) {
         // Parse failures are captured instead of thrown, leaving root null so the whole message
         // is skipped.
         parsed = new Result.Failure(e);
      }

      boolean failed = parsed instanceof Result.Failure;
      String outputText = null;
      JSONObject root = (JSONObject) (failed ? null : parsed);
      if(root != null) {
         // The server's acknowledgement of the setup message.
         if(root.has("setupComplete")) {
            callback.onConnected();
         }

         JSONObject serverContent = root.optJSONObject("serverContent");
         if(serverContent != null) {
            JSONObject modelTurn = serverContent.optJSONObject("modelTurn");
            if(modelTurn != null) {
               JSONArray parts = modelTurn.optJSONArray("parts");
               if(parts != null) {
                  int length = parts.length();
                  for(int i = 0; i < length; i++) {
                     JSONObject part = parts.optJSONObject(i);
                     JSONObject inlineData;
                     String data;
                     // Parts without inlineData, or with an empty data string, produce no audio;
                     // org.json's optString returns an empty string for a missing key.
                     if(part != null && (inlineData = part.optJSONObject("inlineData")) != null) {
                        data = inlineData.optString("data");
                     } else {
                        data = null;
                     }

                     if(data == null) {
                        data = "";
                     }

                     if(data.length() > 0) {
                        Object decoded;
                        try {
                           decoded = Base64.decode(data, 0);
                        } catch (Throwable e) {
                           decoded = new Result.Failure(e);
                        }

                        // A part whose data is not valid Base64 is dropped, and the loop continues
                        // with the next part.
                        if(decoded instanceof Result.Failure) {
                           decoded = null;
                        }

                        byte[] audio = (byte[]) decoded;
                        if(audio != null) {
                           callback.feedAudio(audio);
                        }
                     }
                  }
               }
            }

            JSONObject inputTranscription = serverContent.optJSONObject("inputTranscription");
            if(inputTranscription != null) {
               String text = inputTranscription.optString("text");
               if(text != null) {
                  // Blank transcripts are dropped, so onInputTranscript only receives text with
                  // visible characters.
                  if(StringUtils.isBlank(text)) {
                     text = null;
                  }

                  if(text != null) {
                     callback.onInputTranscript(text);
                  }
               }
            }

            JSONObject outputTranscription = serverContent.optJSONObject("outputTranscription");
            if(outputTranscription != null) {
               String text = outputTranscription.optString("text");
               if(text != null) {
                  if(!StringUtils.isBlank(text)) {
                     outputText = text;
                  }

                  if(outputText != null) {
                     callback.appendOutputText(outputText);
                  }
               }
            }

            // Checked after the audio and transcripts of the same message, so audio in a message
            // that also flags an interruption is fed before reset.
            if(serverContent.optBoolean("interrupted", false)) {
               callback.reset();
            }

            if(serverContent.optBoolean("turnComplete", false)) {
               callback.flushTurn();
            }
         }

         // Each non-null entry becomes a FunctionCall, and a missing args object is replaced with
         // an empty one so handlers never get null. The batch is dispatched only if at least one
         // call was read.
         JSONObject toolCall = root.optJSONObject("toolCall");
         if(toolCall != null) {
            JSONArray functionCalls = toolCall.optJSONArray("functionCalls");
            if(functionCalls != null) {
               ArrayList<FunctionCall> calls = new ArrayList<>();
               int length = functionCalls.length();
               for(int i = 0; i < length; i++) {
                  JSONObject call = functionCalls.optJSONObject(i);
                  if(call != null) {
                     JSONObject args = call.optJSONObject("args");
                     calls.add(new FunctionCall(Objects.requireNonNull(call.optString("id")),
                           Objects.requireNonNull(call.optString("name")),
                           args == null ? new JSONObject() : args));
                  }
               }

               if(!calls.isEmpty()) {
                  callback.handleToolCalls(calls);
               }
            }
         }

         if(root.has("goAway")) {
            MutableStateFlow uiState = callback.session.state;
            Object value;
            // Compare-and-set retry loop: it reads the current state and writes a copy carrying a
            // notice that the conversation will end soon, retrying if another thread changed the
            // state in between.
            while(!uiState.compareAndSet(value = uiState.getValue(),
                  LiveUiState.copy((LiveUiState) value, null, null, "A conversa vai terminar daqui a pouco.", null, 0L, 0L, 507))) {}
            callback.session.finished = true;
         }
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast makes the compiler treat the throwable as unchecked. The method never
      // returns normally; its return type only lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }
}
