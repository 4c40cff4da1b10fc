// Stands in for the AI services' live voice endpoints, which cannot be reached here: Gemini Live
// (`/ws/google.ai.generativelanguage.v1beta.GenerativeService.BidiGenerateContent?key=KEY`, its
// BidiGenerateContent JSON messages) and OpenAI Realtime (`/v1/realtime?model=M`, Authorization:
// Bearer). A WebSocket server (RFC 6455) on this machine (127.0.0.1); the setting
// "meescuta.servidorIa" (SettingsStore.aiServerUrl) points the app at [url]. Plain HTTP requests
// (the text questions) go on to the AiServer given, if any, so one address serves both.
package unnamed

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import kotlin.concurrent.thread
import kotlin.math.PI
import kotlin.math.sin
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers each live conversation as the services do: the setup with `setupComplete` (OpenAI:
 * `session.updated`), and each text turn of the app (the opening prompt) with half a second of
 * 24 kHz voice and [answer] as its transcript, then the end of the turn. A request without a key
 * (or, with an [acceptedKey], with another key) gets HTTP 401, as the services refuse it. With a [toolRequest], the first answer (Gemini) ends
 * with a call of the app's tool `acao_do_app` asking for it, as the AI does when the person asks
 * for something only the app does. With [heard], the person is heard saying it after the first answer (Gemini's
 * `inputTranscription`), and a second answer follows. [received] keeps the JSON messages the app sent
 * (microphone audio only counted, in [audioChunks]). With [dropFirst] (Gemini), the first conversation is closed at its
 * setup (code 1011), as when the service falls before the conversation begins; the next setup is answered once [release]
 * is counted down.
 */
class LiveAiServer(
    private val answer: String,
    private val http: AiServer? = null,
    private val toolRequest: String? = null,
    private val acceptedKey: String? = null,
    private val heard: String? = null,
    private val dropFirst: Boolean = false,
) {
    /** Counted down, the setup after a dropped one is answered. */
    val release = java.util.concurrent.CountDownLatch(1)

    @Volatile
    private var dropped = false

    @Volatile
    private var heardSent = false

    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    /** The app's messages other than microphone audio, in order. */
    val received: MutableList<JSONObject> = java.util.Collections.synchronizedList(mutableListOf())

    /** How many microphone chunks the app sent. */
    @Volatile
    var audioChunks: Int = 0

    /** The service's base address as the app's setting takes it. */
    val url: String get() = "http://127.0.0.1:${server.localPort}"

    /** Starts answering, on background threads. */
    fun start(): LiveAiServer {
        thread(isDaemon = true, name = "live-ai-server") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                open += socket
                thread(isDaemon = true) { socket.use { runCatching { serve(it) } } }
            }
        }
        return this
    }

    private val open: MutableSet<Socket> = java.util.Collections.synchronizedSet(mutableSetOf())

    /** Stops answering; the port closes, and the conversations open drop, as when a service goes down. */
    fun stop() {
        server.close()
        synchronized(open) { open.forEach { runCatching { it.close() } } }
    }

    private fun serve(socket: Socket) {
        val input = socket.getInputStream()
        val out = socket.getOutputStream()
        val head = readHead(input) ?: return
        val lines = head.toString(Charsets.ISO_8859_1).split("\r\n")
        val target = lines[0].split(' ').getOrElse(1) { "" }
        val headers = lines.drop(1).filter { ':' in it }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        if (!headers["upgrade"].equals("websocket", ignoreCase = true)) {
            forward(head, input, out, socket)
            return
        }
        val path = target.substringBefore('?')
        val query = target.substringAfter('?', "")
        val gemini = path == "/ws/google.ai.generativelanguage.v1beta.GenerativeService.BidiGenerateContent"
        val key = if (gemini) query.split('&').firstOrNull { it.startsWith("key=") }?.removePrefix("key=")
        else headers["authorization"]?.removePrefix("Bearer ")
        if (!gemini && path != "/v1/realtime") return status(out, "404 Not Found")
        if (key.isNullOrBlank() || (acceptedKey != null && key != acceptedKey)) return status(out, "401 Unauthorized")
        val accept = Base64.encodeToString(
            MessageDigest.getInstance("SHA-1").digest((headers["sec-websocket-key"] + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()),
            Base64.NO_WRAP,
        )
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray(Charsets.ISO_8859_1))
        out.flush()
        while (true) {
            val (opcode, payload) = readFrame(input) ?: return
            when (opcode) {
                8 -> { writeFrame(out, 8, payload.take(2).toByteArray()); return }
                9 -> writeFrame(out, 10, payload)
                1, 2 -> {
                    val message = runCatching { JSONObject(payload.toString(Charsets.UTF_8)) }.getOrNull() ?: continue
                    if (gemini) gemini(message, out) else openAi(message, out)
                }
            }
        }
    }

    private fun gemini(message: JSONObject, out: OutputStream) {
        val input = message.optJSONObject("realtimeInput")
        if (input?.has("audio") == true) { audioChunks++; return }
        received += message
        when {
            message.has("setup") && dropFirst && !dropped -> {
                dropped = true
                writeFrame(out, 8, byteArrayOf(0x03, 0xF3.toByte()) + "tente de novo".toByteArray())
            }
            message.has("setup") -> {
                if (dropFirst) release.await()
                send(out, JSONObject().put("setupComplete", JSONObject()))
            }
            input?.has("text") == true -> {
                val voice = JSONObject().put("mimeType", "audio/pcm;rate=24000").put("data", Base64.encodeToString(voice(), Base64.NO_WRAP))
                send(out, JSONObject().put("serverContent", JSONObject().put("modelTurn",
                    JSONObject().put("parts", JSONArray().put(JSONObject().put("inlineData", voice))))))
                send(out, JSONObject().put("serverContent", JSONObject().put("outputTranscription", JSONObject().put("text", answer))))
                send(out, JSONObject().put("serverContent", JSONObject().put("turnComplete", true)))
                if (heard != null && !heardSent) {
                    heardSent = true
                    send(out, JSONObject().put("serverContent", JSONObject().put("inputTranscription", JSONObject().put("text", heard))))
                    send(out, JSONObject().put("serverContent", JSONObject().put("modelTurn",
                        JSONObject().put("parts", JSONArray().put(JSONObject().put("inlineData", voice))))))
                    send(out, JSONObject().put("serverContent", JSONObject().put("outputTranscription", JSONObject().put("text", answer))))
                    send(out, JSONObject().put("serverContent", JSONObject().put("turnComplete", true)))
                }
                if (toolRequest != null && received.none { it.has("toolResponse") }) {
                    send(out, JSONObject().put("toolCall", JSONObject().put("functionCalls", JSONArray().put(JSONObject()
                        .put("id", "chamada-1").put("name", "acao_do_app").put("args", JSONObject().put("pedido", toolRequest))))))
                }
            }
        }
    }

    private fun openAi(message: JSONObject, out: OutputStream) {
        if (message.optString("type") == "input_audio_buffer.append") { audioChunks++; return }
        received += message
        when (message.optString("type")) {
            "session.update" -> send(out, JSONObject().put("type", "session.updated"))
            "response.create" -> {
                send(out, JSONObject().put("type", "response.output_audio.delta").put("delta", Base64.encodeToString(voice(), Base64.NO_WRAP)))
                send(out, JSONObject().put("type", "response.output_audio_transcript.delta").put("delta", answer))
                send(out, JSONObject().put("type", "response.done"))
            }
        }
    }

    /** Half a second of a quiet 440 Hz tone, 24 kHz mono 16-bit little-endian. */
    private fun voice(): ByteArray {
        val out = ByteArray(24000)
        for (i in 0 until 12000) {
            val v = (sin(2 * PI * 440 * i / 24000) * 3000).toInt()
            out[2 * i] = v.toByte()
            out[2 * i + 1] = (v shr 8).toByte()
        }
        return out
    }

    private fun send(out: OutputStream, message: JSONObject) = writeFrame(out, 1, message.toString().toByteArray(Charsets.UTF_8))

    /** One unmasked, unfragmented frame (a server's frames are never masked). */
    private fun writeFrame(out: OutputStream, opcode: Int, payload: ByteArray) {
        val frame = ByteArrayOutputStream()
        frame.write(0x80 or opcode)
        when {
            payload.size < 126 -> frame.write(payload.size)
            payload.size < 65536 -> { frame.write(126); frame.write(payload.size shr 8); frame.write(payload.size and 0xff) }
            else -> { frame.write(127); for (s in 56 downTo 0 step 8) frame.write((payload.size.toLong() shr s).toInt() and 0xff) }
        }
        frame.write(payload)
        synchronized(out) { out.write(frame.toByteArray()); out.flush() }
    }

    /** One client frame (masked), with its fragments joined: opcode and payload; null at the end of the stream. */
    private fun readFrame(input: InputStream): Pair<Int, ByteArray>? {
        val data = ByteArrayOutputStream()
        var opcode = -1
        while (true) {
            val b0 = input.read()
            val b1 = input.read()
            if (b0 < 0 || b1 < 0) return null
            if (opcode < 0 || (b0 and 0x0f) != 0) opcode = b0 and 0x0f
            var length = (b1 and 0x7f).toLong()
            if (length == 126L) length = readN(input, 2)?.fold(0L) { a, b -> (a shl 8) or (b.toLong() and 0xff) } ?: return null
            else if (length == 127L) length = readN(input, 8)?.fold(0L) { a, b -> (a shl 8) or (b.toLong() and 0xff) } ?: return null
            val mask = if (b1 and 0x80 != 0) readN(input, 4) ?: return null else null
            val payload = readN(input, length.toInt()) ?: return null
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            data.write(payload)
            if (b0 and 0x80 != 0) return opcode to data.toByteArray()
        }
    }

    private fun readN(input: InputStream, n: Int): ByteArray? {
        val out = ByteArray(n)
        var at = 0
        while (at < n) {
            val r = input.read(out, at, n - at)
            if (r < 0) return null
            at += r
        }
        return out
    }

    /** The request's head, up to and with its blank line; null when the stream ends first. */
    private fun readHead(input: InputStream): ByteArray? {
        val head = ByteArrayOutputStream()
        var tail = 0
        while (tail != 0x0d0a0d0a) {
            val b = input.read()
            if (b < 0) return null
            head.write(b)
            tail = (tail shl 8) or b
        }
        return head.toByteArray()
    }

    private fun status(out: OutputStream, status: String) {
        out.write("HTTP/1.1 $status\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray(Charsets.ISO_8859_1))
        out.flush()
    }

    /** A plain HTTP request goes on to [http] (the text questions), its answer back; without one, 404. */
    private fun forward(head: ByteArray, input: InputStream, out: OutputStream, socket: Socket) {
        val target = http ?: return status(out, "404 Not Found")
        Socket(InetAddress.getLoopbackAddress(), java.net.URI(target.url).port).use { upstream ->
            upstream.getOutputStream().write(head)
            thread(isDaemon = true) { runCatching { input.copyTo(upstream.getOutputStream()) } }
            runCatching { upstream.getInputStream().copyTo(out) }
        }
        socket.shutdownOutput()
    }
}
