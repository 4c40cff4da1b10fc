// Stands in for MET Norway's forecast service (Locationforecast 2.0,
// https://api.met.no/weatherapi/locationforecast/2.0/complete), which WeatherRepository asks for a
// city's forecast and which cannot be reached here. It serves the same GeoJSON format on this
// machine (127.0.0.1) from a forecast document it is given (a saved reply of that service); the
// setting "meescuta.servidorTempo" (SettingsStore.forecastUrl) points the app at [ForecastServer.url].
package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.json.JSONObject

/**
 * Answers `GET PATH?lat=..&lon=..` with [document] as the service would: JSON, with an Expires
 * header 30 minutes ahead and a Last-Modified one. Like the service, it refuses a request without
 * lat and lon (400). The document's series is moved by whole days so that its first day is
 * today (UTC), hours unchanged, so a saved reply serves as today's forecast; an unreadable
 * document gives 500. Each request reads the document anew.
 */
class ForecastServer(private val document: File) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The service's address as the app's setting takes it (no query). */
    val url: String get() = "http://127.0.0.1:${server.address.port}$PATH"

    /** Starts answering, on a background thread. */
    fun start(): ForecastServer {
        server.createContext(PATH, ::answer)
        server.start()
        return this
    }

    /** Stops answering; the port closes. */
    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        exchange.use {
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').map { it.substringBefore('=') }
            if (exchange.requestMethod != "GET" || "lat" !in query || "lon" !in query) {
                exchange.sendResponseHeaders(400, -1)
                return
            }
            val body = runCatching { today(JSONObject(document.readText())).toString() }.getOrNull()
            if (body == null) {
                exchange.sendResponseHeaders(500, -1)
                return
            }
            val now = ZonedDateTime.now(ZoneOffset.UTC)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.responseHeaders.add("Expires", DateTimeFormatter.RFC_1123_DATE_TIME.format(now.plusMinutes(30)))
            exchange.responseHeaders.add("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(now))
            val bytes = body.toByteArray(Charsets.UTF_8)
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    /** [doc] with every `time` of its series moved by the whole days between its first day and today (UTC). */
    private fun today(doc: JSONObject): JSONObject {
        val series = doc.getJSONObject("properties").getJSONArray("timeseries")
        if (series.length() == 0) return doc
        val first = Instant.parse(series.getJSONObject(0).getString("time")).atOffset(ZoneOffset.UTC).toLocalDate()
        val days = ChronoUnit.DAYS.between(first, ZonedDateTime.now(ZoneOffset.UTC).toLocalDate())
        for (i in 0 until series.length()) {
            val point = series.getJSONObject(i)
            point.put("time", Instant.parse(point.getString("time")).plus(days, ChronoUnit.DAYS).toString())
        }
        return doc
    }

    companion object {
        /** The service's path, as in its real address. */
        const val PATH = "/weatherapi/locationforecast/2.0/complete"
    }
}
