// Stands in for the AI services the app asks a text question (AppContainer.askAi): the Gemini API's
// `POST /v1beta/models/MODEL:generateContent` and OpenAI's `POST /v1/responses`, which cannot be
// reached here. It speaks the same JSON on this machine (127.0.0.1) and answers with the text it is
// given; the setting "meescuta.servidorIa" (SettingsStore.aiServerUrl) points the app at [url].
package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers each generateContent request with one candidate whose single text part is [answer], and
 * each responses request with an `output_text` of it. Like the services, it refuses a request
 * without a key (`x-goog-api-key`, or `Authorization: Bearer`) or without a JSON body (400), and
 * other paths (404). [asked] keeps the bodies it was sent, in order.
 */
class AiServer(private val answer: String) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The requests' JSON bodies, as sent. */
    val asked: MutableList<JSONObject> = java.util.Collections.synchronizedList(mutableListOf())

    /** The service's base address as the app's setting takes it. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** Starts answering, on a background thread. */
    fun start(): AiServer {
        server.createContext("/", ::reply)
        server.start()
        return this
    }

    /** Stops answering; the port closes. */
    fun stop() = server.stop(0)

    private fun reply(exchange: HttpExchange) {
        exchange.use {
            val path = exchange.requestURI.path
            val gemini = path.startsWith("/v1beta/models/") && path.endsWith(":generateContent")
            if (exchange.requestMethod != "POST" || !(gemini || path == "/v1/responses")) {
                exchange.sendResponseHeaders(404, -1)
                return
            }
            val key = if (gemini) exchange.requestHeaders.getFirst("x-goog-api-key")
            else exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val body = runCatching { JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8)) }.getOrNull()
            if (key.isNullOrBlank() || body == null) {
                exchange.sendResponseHeaders(400, -1)
                return
            }
            asked += body
            val reply = if (gemini) {
                JSONObject().put("candidates", JSONArray().put(JSONObject().put("content",
                    JSONObject().put("role", "model").put("parts", JSONArray().put(JSONObject().put("text", answer))))
                    .put("finishReason", "STOP")))
            } else {
                JSONObject().put("output", JSONArray().put(JSONObject().put("type", "message")
                    .put("content", JSONArray().put(JSONObject().put("type", "output_text").put("text", answer)))))
            }
            val bytes = reply.toString().toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }
}
