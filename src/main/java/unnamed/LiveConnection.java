package unnamed;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One live voice connection with an AI service over a WebSocket (GeminiLiveClient,
 * RealtimeVoiceClient), as LiveVoiceController and LiveSessionController drive it: it opens with
 * the service's [connect] setup, carries the microphone's audio and the app's text turns, answers
 * the service's tool calls, and closes.
 */
public interface LiveConnection {
    /** Opens the socket with [apiKey]; [setup] is the first message once it is open. */
    void connect(String apiKey, JSONObject setup) throws UnsupportedEncodingException;

    /** Sends a text turn (the opening prompt, a notice from the app). */
    void sendText(String text);

    /** Sends a chunk of the microphone's 16-bit mono PCM, at [getSampleRate]. */
    void sendAudio(byte[] pcm);

    /** Answers the tool [call] with [result]. */
    void sendToolResponse(FunctionCall call, String result) throws JSONException;

    /** Asks the service to stop the answer it is giving; a service without such a message ignores it. */
    default void cancelResponse() {
    }

    /** Closes the socket; later sends are dropped. */
    void close();

    /** The microphone sample rate the service takes. */
    int getSampleRate();
}
