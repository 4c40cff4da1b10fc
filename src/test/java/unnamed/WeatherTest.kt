package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.SystemClock
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowLooper

/**
 * The weather screen and a weather question asked in the voice session, with the forecast service's stand-in
 * (ForecastServer) serving a forecast made here: from 14:00 today (the phone's zone is set so
 * that it is 14h now) it is 24° until 18h and 21° in the evening, dry; tomorrow 17° in the
 * morning and 26° with rain (70%) in the afternoon.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    @After
    fun closeActivities() = Screen.closeAll()

    private val zone = TimeZone.getDefault()
    private val dir = TemporaryFolder().also { it.create() }
    private lateinit var server: ForecastServer

    @Before
    fun serveForecast() {
        val now = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS)
        val offset = ((14 - now.hour + 24) % 24).let { if (it > 12) it - 24 else it }
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        val series = JSONArray()
        for (h in 0 until 40) {
            val local = 14 + h // hours since midnight today
            val (temp, symbol, rain) = when {
                local < 18 -> Triple(24, "clearsky_day", 0.0)
                local < 24 + 6 -> Triple(21, "partlycloudy_night", 0.0)
                local < 24 + 12 -> Triple(17, "cloudy", 0.0)
                local < 24 + 18 -> Triple(26, "rain", 2.0)
                else -> Triple(20, "cloudy", 0.0)
            }
            series.put(JSONObject().put("time", now.plusHours(h.toLong()).toInstant().toString()).put("data", JSONObject()
                .put("instant", JSONObject().put("details", JSONObject().put("air_temperature", temp)))
                .put("next_1_hours", JSONObject().put("summary", JSONObject().put("symbol_code", symbol))
                    .put("details", JSONObject().put("precipitation_amount", rain).put("probability_of_precipitation", if (rain > 0) 70 else 5)))))
        }
        val doc = File(dir.root, "previsao.json")
        doc.writeText(JSONObject().put("type", "Feature").put("properties", JSONObject().put("timeseries", series)).toString())
        server = ForecastServer(doc).start()
        System.setProperty("meescuta.servidorTempo", server.url)
    }

    @After
    fun stop() {
        runCatching { server.stop() }
        FixedGeocoder.cities = emptyList()
        FixedGeocoder.addressLine = null
        System.clearProperty("meescuta.servidorTempo")
        TimeZone.setDefault(zone)
        dir.delete()
    }

    /** A returning user who chose Recife before. */
    private fun launch() = Screen.launchOnboarded().also {
        it.getViewModel().repository.cityStore.save(CityInfo("Recife", "PE", -8.05, -34.88))
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) // a frame: the screen recomposes
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun theScreenShowsTodayAndTomorrowWithTheirRain() {
        val activity = launch()
        activity.getViewModel().openRoute(AppRoute.Weather.INSTANCE)
        waitFor { activity.getViewModel().weatherState.forecast != null }

        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Recife – PE", "24°", "Sol com algumas nuvens")))
        // Tonight, then tomorrow morning and afternoon.
        assertEquals(listOf("à noite", "21°", "Sem chuva", "de manhã", "amanhã", "17°", "Sem chuva", "à tarde", "amanhã", "26°", "Chuva 70%"),
            texts.dropWhile { it != "à noite" }.take(11))
        // A card tapped says its period, tomorrow's with "Amanhã. " (DispatchAction2).
        Screen.tap(activity, "Chuva 70%")
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        waitFor { tts.lastSpokenText?.startsWith("Amanhã. À tarde: 26 graus") == true }
        assertTrue(tts.lastSpokenText, tts.lastSpokenText.startsWith("Amanhã. À tarde: 26 graus"))
        // "Trocar", then the phone's back: the chooser closes over the same forecast, as the top bar's "Voltar" does.
        Screen.tap(activity, "Trocar")
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(AppRoute.Weather.INSTANCE, activity.getViewModel().currentScreen)
        assertTrue(Screen.texts(activity).contains("Sol com algumas nuvens"))
    }

    @Test
    fun aRainQuestionIsAnsweredAloudFromTheForecast() {
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        val activity = launch()
        val vm = activity.getViewModel()
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Vai chover amanhã?")) })
        val tts = shadowOf(vm.container.tts.tts)
        // Answered in the voice session, which then listens again.
        waitFor { tts.lastSpokenText?.startsWith("Amanhã") == true && vm.container.conversation.state.value.orb == OrbState.LISTENING }
        assertEquals(OrbState.LISTENING, vm.container.conversation.state.value.orb)

        assertEquals("Amanhã. De manhã: 17 graus, nublado, sem previsão de chuva. " +
            "À tarde: 26 graus, pode chover por volta das 12 horas. A chance de chuva é de 70 por cento. " +
            "À noite: 20 graus, nublado, sem previsão de chuva.", tts.lastSpokenText)

        // The degrees now; a short follow-up takes the rest (the day too) from the question before; the day after tomorrow is not tomorrow.
        fun ask(text: String): String {
            tts.clearLastSpokenText()
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
                Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
            waitFor { tts.lastSpokenText != null && vm.container.conversation.state.value.orb == OrbState.LISTENING }
            return tts.lastSpokenText.orEmpty()
        }
        assertTrue(ask("Quantos graus está fazendo agora?").startsWith("Agora, 24 graus. "))
        assertTrue(ask("E amanhã?").startsWith("Amanhã. De manhã: 17 graus"))
        assertEquals("Amanhã. À noite: 20 graus, nublado, sem previsão de chuva.", ask("E à noite?"))
        assertEquals("Não tenho a previsão para esse horário.", ask("E depois de amanhã?"))
        // The night's few clouds are not said as sun.
        assertEquals("À noite: 21 graus, algumas nuvens, sem previsão de chuva.", ask("Como vai estar o tempo hoje à noite?"))
        // A day named after "pra", "na" or "no" is that day, not a city: the weekday that is tomorrow, and the day after.
        val tomorrow = listOf("pra segunda", "na terça-feira", "na quarta", "na quinta-feira", "pra sexta", "no sábado", "no domingo")[LocalDate.now().plusDays(1).dayOfWeek.value - 1]
        assertTrue(ask("E $tomorrow?").startsWith("Amanhã. De manhã: 17 graus"))
        // "repete" says the follow-up's answer, the last one said.
        assertTrue(ask("repete").startsWith("Amanhã. De manhã: 17 graus"))
        assertEquals("Não tenho a previsão para esse horário.", ask("Qual a previsão pra depois de amanhã?"))
        // A greeting in front is not the part of the day asked about.
        assertTrue(ask("Oi, boa noite, vai chover amanhã?").startsWith("Amanhã. De manhã: 17 graus"))
        // The service out and the kept copy expired: the copy is said, as the screen shows it, with its warning.
        server.stop()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tempo", 0)
        prefs.all.keys.filter { it.startsWith("exp_") }.forEach { prefs.edit().putLong(it, 0L).commit() }
        assertTrue(ask("Quantos graus está fazendo agora?").startsWith("Sem internet agora. Esta é a última previsão guardada. Agora, 24 graus."))

        // A new session ("Parar", then "Conversar") does not complete a follow-up from the question of the one before.
        vm.container.conversation.stop()
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        assertEquals("Não entendi bem. Pode repetir?", ask("E à noite?"))
    }

    @Test
    @Config(shadows = [FixedGeocoder::class])
    fun aCityFoundByItsNameIsChosenEvenWhileTheLastForecastLoads() {
        FixedGeocoder.cities = listOf("Campinas,SP,-22.9,-47.06")
        val activity = launch()
        val vm = activity.getViewModel()
        vm.openRoute(AppRoute.Weather.INSTANCE)
        waitFor { vm.weatherState.forecast != null }
        Screen.tap(activity, "Trocar")
        Screen.nodes(activity).single { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("campinas"))
        Screen.tap(activity, "Procurar")
        waitFor { Screen.texts(activity).contains("Campinas – SP") }
        // Picked while Recife's forecast is fetched again: Campinas's is fetched after it.
        vm.refreshWeather()
        vm.chooseCity(vm.weatherState.cities.single())
        waitFor { vm.weatherState.forecast != null }
        assertEquals("Campinas" to true, vm.weatherState.city?.name to (vm.weatherState.forecast != null))
        assertEquals("Campinas", vm.repository.cityStore.load()?.name)
    }

    @Test
    @Config(shadows = [FixedGeocoder::class])
    fun usarMinhaCidadeTakesTheCityThePhoneIsIn() {
        FixedGeocoder.cities = listOf("Campinas,SP,-22.9,-47.06")
        FixedGeocoder.addressLine = "Rua X, 1"
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -22.9; longitude = -47.06; accuracy = 10f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
        val activity = launch()
        activity.getViewModel().openRoute(AppRoute.Weather.INSTANCE)
        waitFor { activity.getViewModel().weatherState.forecast != null }
        Screen.tap(activity, "Trocar")
        Screen.tap(activity, "Usar minha cidade")
        waitFor { activity.getViewModel().weatherState.city?.name == "Campinas" }
        assertEquals("Campinas", activity.getViewModel().weatherState.city?.name)
    }

    @Test
    fun withTheServiceDownTheScreenSaysSo() {
        val closed = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("meescuta.servidorTempo", "http://127.0.0.1:$closed${ForecastServer.PATH}")
        val activity = launch()
        activity.getViewModel().openRoute(AppRoute.Weather.INSTANCE)
        waitFor { activity.getViewModel().weatherState.error != null }

        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf(
            "Não consegui buscar a previsão. Confira a internet e tente de novo.", "Tentar de novo")))
    }

    /** The weather icon is drawn by StatusIconDrawer: the storm gets its cloud, its bolt (a path) and two rain streaks; fog three lines under its cloud. */
    @Test
    fun theIconDrawsEachSky() {
        fun drawn(kind: WeatherCondition): List<String> {
            val calls = mutableListOf<String>()
            val canvas = object : android.graphics.Canvas() {
                override fun drawPath(path: android.graphics.Path, paint: android.graphics.Paint) { calls += "path" }
                override fun drawLine(a: Float, b: Float, c: Float, d: Float, paint: android.graphics.Paint) { calls += "line" }
                override fun drawCircle(x: Float, y: Float, r: Float, paint: android.graphics.Paint) { calls += "circle" }
                override fun drawRoundRect(l: Float, t: Float, r: Float, b: Float, rx: Float, ry: Float, paint: android.graphics.Paint) { calls += "cloud" }
            }
            androidx.compose.ui.graphics.drawscope.CanvasDrawScope().draw(androidx.compose.ui.unit.Density(1f), androidx.compose.ui.unit.LayoutDirection.Ltr,
                androidx.compose.ui.graphics.Canvas(canvas), androidx.compose.ui.geometry.Size(100f, 100f)) { StatusIconDrawer(kind, false).invoke(this) }
            return calls
        }
        assertEquals(listOf("cloud", "circle", "circle", "path", "line", "line"), drawn(WeatherCondition.STORM))
        assertEquals(listOf("cloud", "circle", "circle", "line", "line", "line"), drawn(WeatherCondition.FOG))
    }
}
