/*
 * Live voice connection over a realtime web socket. connect opens the socket with a bearer key and
 * a RealtimeSocketListener; that listener sends the session config and feeds every incoming frame
 * to handleServerEvent. handleServerEvent dispatches by event type to the LiveSessionController
 * for audio, transcripts, tool calls, turn ends, speech starts and errors. The send methods build
 * JSON events and send them only while socket is non-null, so calls made before connect or after
 * close are dropped silently. socket, closed and sessionUpdated are volatile because socket
 * callbacks and callers can run on different threads.
 */
package unnamed;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class RealtimeVoiceClient implements LiveConnection {
    public final LiveSessionController listener;
    public final String model;
    /**
     * Set by RealtimeSocketListener on the first failure or close. Once it is true, later terminal
     * callbacks report nothing.
     */
    public volatile boolean closed;
    public volatile WebSocket socket;
    /**
     * Guards onConnected so that only the first session.updated event triggers it.
     */
    public volatile boolean sessionUpdated;

    public RealtimeVoiceClient(String model, LiveSessionController listener) {
        this.model = model;
        this.listener = listener;
    }

    @Override
    public final void connect(String apiKey, JSONObject sessionConfig) throws UnsupportedEncodingException {
        // The model name is trimmed and form-encoded before it is appended after model=, so " my
        // model " becomes my+model.
        String url = LiveServiceUrl.of(this.listener.session.app, SettingsStore.OPENAI_SERVER, "/v1/realtime?model=") + URLEncoder.encode(StringsKt.trim(this.model).toString(), "UTF-8");
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.header("Authorization", "Bearer ".concat(apiKey));
        Request request = builder.build();
        // socket is assigned only after newWebSocket returns, so sends made before that point are
        // dropped.
        this.socket = HttpClients.client().newWebSocket(request, new RealtimeSocketListener(sessionConfig, this));
    }

    @Override
    public final void sendAudio(byte[] pcm) {
        try {
            WebSocket webSocket = this.socket;
            if (webSocket != null) {
                String string = new JSONObject().put("type", "input_audio_buffer.append").put("audio", Base64.encodeToString(pcm, 2)).toString();
                webSocket.send(string);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void sendText(String text) {
        try {
            // The text becomes a user message with a single input_text part. It is added as a
            // conversation item and followed by response.create so that the model answers it.
            JSONObject jSONObject = new JSONObject().put("type", "message").put("role", "user")
                    .put("content", new JSONArray().put(new JSONObject().put("type", "input_text").put("text", text)));
            WebSocket webSocket = this.socket;
            if (webSocket != null) {
                String string = new JSONObject().put("type", "conversation.item.create").put("item", jSONObject).toString();
                webSocket.send(string);
            }
            // socket is read again before the second send, so if close runs in between, the item
            // is sent without its response.create.
            WebSocket webSocket2 = this.socket;
            if (webSocket2 != null) {
                String string2 = new JSONObject().put("type", "response.create").toString();
                webSocket2.send(string2);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void sendToolResponse(FunctionCall call, String previewJson) throws JSONException {
        JSONObject resultJson = new JSONObject().put("result", previewJson);
        // output is the string form of {"result": previewJson}, so previewJson ends up nested as a
        // string inside another JSON string. call_id ties this output to the call received in
        // response.function_call_arguments.done.
        JSONObject outputItem = new JSONObject().put("type", "function_call_output").put("call_id", call.callId).put("output", resultJson.toString());
        WebSocket webSocket = this.socket;
        if (webSocket != null) {
            String string = new JSONObject().put("type", "conversation.item.create").put("item", outputItem).toString();
            webSocket.send(string);
        }
        WebSocket webSocket2 = this.socket;
        if (webSocket2 != null) {
            // response.create after the output lets the model continue the turn with the tool
            // result.
            String string2 = new JSONObject().put("type", "response.create").toString();
            webSocket2.send(string2);
        }
    }

    @Override
    public final void cancelResponse() {
        try {
            WebSocket webSocket = this.socket;
            if (webSocket != null) {
                String string = new JSONObject().put("type", "response.cancel").toString();
                webSocket.send(string);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        WebSocket webSocket = this.socket;
        if (webSocket != null) {
            // Closes with normal closure 1000 and a short reason. closed is not set here, so a
            // closing callback that arrives later still goes through the listener's reporting
            // path.
            webSocket.close(1000, "fim");
        }
        this.socket = null;
    }

    @Override
    public final int getSampleRate() {
        // A fixed 24000 Hz is reported to users of LiveConnection; this class does no resampling.
        return 24000;
    }

    public final void handleServerEvent(String text) throws IOException, JSONException {
        JSONObject event;
        // Text that does not parse as JSON is ignored.
        try {
            event = new JSONObject(text);
        } catch (Throwable th) {
            event = null;
        }
        if (event == null) {
            return;
        }
        String type = event.optString("type");
        if (type != null) {
            // The switch matches the type's hash and then confirms with equals. Unknown types and
            // hash collisions fall out of the switch and are ignored.
            switch (type.hashCode()) {
                case -1164925734:
                    if (!type.equals("response.output_audio_transcript.delta")) {
                        break;
                    } else {
                        String delta = event.optString("delta");
                        // Empty transcript deltas are skipped; optString gives "" when the field
                        // is absent.
                        if (delta.length() > 0) {
                            this.listener.appendOutputText(delta);
                        }
                        return;
                    }
                case 96784904:
                    if (!type.equals("error")) {
                        break;
                    } else {
                        JSONObject error = event.optJSONObject("error");
                        String errorCode = error != null ? error.optString("code") : null;
                        if (errorCode == null || StringsKt.isBlank(errorCode)) {
                            errorCode = null;
                        }
                        // The code comes from error.code unless that is missing or blank, and
                        // otherwise from error.type. For example, code "" with type
                        // "invalid_request_error" gives "invalid_request_error".
                        String code = errorCode != null ? errorCode : error != null ? error.optString("type") : null;
                        String message = error != null ? error.optString("message") : null;
                        // The analytics event records the code, or "?" when neither field exists.
                        this.listener.session.app.analytics.appendEvent("live:server_error:".concat(code != null ? code : "?"));
                        // detail joins the code and message in lower case, so the case-sensitive
                        // contains checks below match any casing. The checks run in this order:
                        // key rejected, then quota or billing, then model unavailable. Otherwise a
                        // generic failure message is chosen, or no message at all while the mic is
                        // muted.
                        String detail = ((code != null ? code : "") + " " + (message != null ? message : "")).toLowerCase(Locale.ROOT);
                        // Picks a user-facing message from the error code and text
                        String userMessage;
                        if (StringsKt.contains(detail, "invalid_api_key", false) || StringsKt.contains(detail, "incorrect api key", false) || StringsKt.contains(detail, "authentication", false)) {
                            userMessage = "A chave da intelig\u00eancia artificial n\u00e3o foi aceita. Pe\u00e7a para algu\u00e9m da fam\u00edlia conferir nos ajustes.";
                        } else if (StringsKt.contains(detail, "insufficient_quota", false) || StringsKt.contains(detail, "quota", false) || StringsKt.contains(detail, "billing", false)) {
                            userMessage = "A conta da intelig\u00eancia artificial est\u00e1 sem cr\u00e9dito ou atingiu o limite. Confira a conta.";
                        } else {
                            // The model message needs model_not_found, or "model" plus "not" plus
                            // one of "exist", "found" or "access". For example, "the model x does
                            // not exist" matches, but text that contains "quota" is caught first
                            // by the earlier branch.
                            userMessage = (StringsKt.contains(detail, "model_not_found", false) || (StringsKt.contains(detail, "model", false) && StringsKt.contains(detail, "not", false) && (StringsKt.contains(detail, "exist", false) || StringsKt.contains(detail, "found", false) || StringsKt.contains(detail, "access", false)))) ? "O modelo escolhido não está disponível nesta conta. Nos ajustes da IA, toque em Escolher modelo ou Voltar ao padrão." : !this.listener.session.micMuted ? "Não consegui ligar a inteligência artificial. Tente de novo." : null;
                        }
                        if (userMessage != null) {
                            // The technical part keeps at most the first 160 characters of the
                            // server message.
                            this.listener.session.reportError(userMessage, "erro " + (code != null ? code : "") + ": " + StringsKt.take(message != null ? message : "", 160));
                        }
                        return;
                    }
                case 194337921:
                    if (!type.equals("conversation.item.input_audio_transcription.completed")) {
                        break;
                    } else {
                        String transcript = event.optString("transcript");
                        if (!StringsKt.isBlank(transcript)) {
                            this.listener.onInputTranscript(transcript);
                        }
                        return;
                    }
                case 424608500:
                    if (!type.equals("input_audio_buffer.speech_started")) {
                        break;
                    } else {
                        this.listener.reset();
                        return;
                    }
                case 1631045903:
                    if (!type.equals("response.done")) {
                        break;
                    } else {
                        this.listener.flushTurn();
                        return;
                    }
                case 1665432931:
                    // A repeated session.updated breaks out of the switch and is ignored.
                    if (!type.equals("session.updated") || this.sessionUpdated) {
                        break;
                    } else {
                        this.sessionUpdated = true;
                        this.listener.onConnected();
                        return;
                    }
                case 2096310465:
                    if (!type.equals("response.function_call_arguments.done")) {
                        break;
                    } else {
                        JSONObject arguments;
                        try {
                            String rawArguments = event.optString("arguments");
                            // Blank arguments become {} and unparseable ones an empty object, so
                            // the tool call is always delivered, wrapped in a one-item list.
                            arguments = new JSONObject(StringsKt.isBlank(rawArguments) ? "{}" : rawArguments);
                        } catch (Throwable th) {
                            arguments = new JSONObject();
                        }
                        this.listener.handleToolCalls(CollectionsKt.listOf(new FunctionCall(event.optString("call_id"), event.optString("name"), arguments)));
                        return;
                    }
                case 2119365679:
                    if (!type.equals("response.output_audio.delta")) {
                        break;
                    } else {
                        String delta = event.optString("delta");
                        if (delta.length() > 0) {
                            byte[] pcm;
                            try {
                                // Audio chunks that are not valid Base64 are dropped instead of
                                // stopping the stream.
                                pcm = Base64.decode(delta, 0);
                            } catch (Throwable th) {
                                pcm = null;
                            }
                            if (pcm != null) {
                                this.listener.feedAudio(pcm);
                            }
                        }
                        return;
                    }
            }
        }
    }

    // Rethrows a checked exception from a method whose signature cannot declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown
        // unchanged. The RuntimeException return type exists only so that call sites can write
        // throw; the method never returns.
        throw (T) thrown;
    }
}
