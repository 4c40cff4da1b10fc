package br.com.ixlavo.meescuta

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.PrintStream
import java.net.URLConnection
import java.text.Normalizer
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.util.IdentityHashMap
import java.util.Locale
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowSpeechRecognizer
import android.speech.RecognitionService
import android.content.pm.ServiceInfo
import android.content.pm.ResolveInfo
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers
import unnamed.TestKeyStore

/**
 * The start command (not a test): runs the app under Robolectric as a user would. Robolectric
 * creates the Application named in the manifest and launches MainActivity, with a launcher intent
 * or the one given by the options; then the steps are applied in order. After the launch and after
 * each step it prints the texts on screen, what the app said aloud (TextToSpeech), the
 * notifications and toasts it posted, the permissions it asked for and the activities/services it
 * asked the system to start, and writes a PNG screenshot where Robolectric can draw (x86_64 Linux).
 *
 *     mvn -B -q -o process-test-classes -Pstart -Dstart="[OPTIONS] [STEPS]"
 *
 * Options: `--action A` (SEND, VIEW, CAMERA, FAMILY, LISTEN, CONVERSE or a full action name),
 * `--type MIME`, `--text TEXT` (EXTRA_TEXT), `--stream FILE` (EXTRA_STREAM) or `--data FILE` (the
 * intent's data), `--shots DIR`, `--onboarded`, `--trial-days N` (the trial began N days ago),
 * `--route NAME` (opens AppRoute.NAME after the start, e.g. Unlock),
 * `--forecast FILE` (the forecast service's stand-in serves FILE, a saved forecast of that service),
 * `--city "NAME,UF,LAT,LON"` (the weather screen's city, chosen earlier),
 * `--contacts "Ana:11999990000,Beto:..."` (the phone book's people), `--locked` (a returning user with
 * the settings lock on), `--mic FILE` (what the microphone hears: a recording's file fills with FILE's bytes,
 * as the device's encoder would write them), `--clip TEXT` (TEXT is on the phone's clipboard, copied
 * earlier in another app), `--ai-answer TEXT` (the AI service's stand-in, AiServer, answers every question
 * with TEXT), `--ai-live TEXT` (the live voice's stand-in, LiveAiServer, answers each live turn with
 * TEXT and half a second of voice; the text questions go on to --ai-answer's), `--ai-tool REQUEST` (its
 * first answer ends calling the app's tool acao_do_app for REQUEST), `--ai-heard TEXT` (after its first answer the
 * person is heard saying TEXT, and it answers again), `--ai-key KEY` (KEY saved, encrypted, as the Gemini key, and the AI turned on, as the
 * AI settings leave them), `--ai-used MINUTES` (MINUTES of live conversation with the AI already had today), `--mic-allowed` (the microphone permission was given earlier), `--notes "NAME@SECONDS,..."` (WhatsApp's voice notes on the phone: audio
 * files WhatsApp/Media/Voice Notes/<week>/NAME, each last changed SECONDS after the start, negative
 * before, and 12 s long; Android's folder picker answers with the folder WhatsApp), `--photo FILE` (the
 * phone's photo picker answers with FILE when the app asks for an image), `--online` (the phone's network
 * reaches the internet, as the app's connectivity checks ask), `--voice-words MS` (the voice takes MS ms
 * a word and tells the app which word it is saying, as the phone's engine does; without it each reply
 * ends at once; a `say` while it speaks is heard by the microphone first), `--camera FILE` (the
 * phone's back camera is pointed at the picture FILE, e.g. a PNG of a printed page: its preview frames
 * and photos are that picture; its zoom and torch are printed when they change). Steps: `tap TEXT`, `hold TEXT SECONDS` (a finger held there), `type LABEL TEXT`,
 * `pick N` (the phone book's picker the app opened: the user picks its N-th row, from 0),
 * `say TEXT` (the recogniser listening now hears TEXT), `back`, `wait SECONDS` (in
 * step with the wall clock, which the app's timers also read), `allow` / `deny` (answer the last permission request), `alarm` (the next alarm set goes off;
 * a full-screen notification opens its activity, as on a locked phone), `notification` (tap the
 * newest notification: its activity opens or its broadcast is sent), `boot` (the phone
 * restarts: every alarm is dropped and BOOT_COMPLETED is sent), `crash` (a worker thread fails
 * uncaught: the app's CrashHandler keeps the report for the diagnostics), `notify PACKAGE SENDER TEXT`
 * (another app, e.g. com.whatsapp, posts a message notification that Android hands to the app's
 * notification listener), `widget` (the home-screen widget is placed, or updated: APPWIDGET_UPDATE,
 * and its texts are printed). The alarms set are printed when they change. Exit status 0 when every
 * step applied.
 */
object StartApp {
    private const val ARGS = "meescuta.start.args"
    private const val SEP = "\u001f"

    @JvmStatic
    fun main(args: Array<String>) {
        val out = PrintStream(FileOutputStream(FileDescriptor.out), true, "UTF-8")
        try {
            parse(args.toList())
        } catch (e: IllegalArgumentException) {
            out.println("start: ${e.message}\n" + USAGE)
            System.exit(2)
        }
        // What surefire's argLine and systemPropertyVariables give the tests.
        setDefault("robolectric.usePreinstrumentedJars", "false")
        setDefault("maven.repo.local", System.getProperty("user.home") + "/.m2/repository")
        // Pixels need Robolectric's native graphics, which ships for x86_64 Linux only.
        if (canDraw()) setDefault("robolectric.graphicsMode", "NATIVE")
        // Coroutine delays run on the main looper's clock, which the steps advance.
        setDefault("kotlinx.coroutines.main.delay", "true")
        System.setProperty(ARGS, args.joinToString(SEP))
        val result = JUnitCore().run(Session::class.java)
        for (f in result.failures) {
            if (f.exception.javaClass.simpleName == "StepFailed") out.println("start: ${f.exception.message}")
            else f.exception.printStackTrace(out.also { it.println("start: the app failed:") })
        }
        out.flush()
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    private const val USAGE = "usage: [--action A] [--type MIME] [--text T] [--stream FILE | --data FILE] [--shots DIR]" +
        " [--onboarded] [--trial-days N] [--route NAME] [--forecast FILE] [--city NAME,UF,LAT,LON]" +
        " [--contacts NAME:NUMBER,...] [--locked] [--mic FILE] [--clip TEXT] [--address TEXT] [--notes NAME@SECONDS,...]" +
        " [--ai-answer TEXT] [--ai-live TEXT] [--ai-tool REQUEST] [--ai-heard TEXT] [--ai-key KEY] [--ai-used MINUTES] [--mic-allowed] [--photo FILE] [--online] [--voice-words MS] [--camera FILE]" +
        " [tap TEXT | pick N | hold TEXT SECONDS | type LABEL TEXT | say TEXT | at LAT,LON | back | wait SECONDS | allow | deny | alarm | notification | boot | widget |" +
        " crash | restart | notify PACKAGE SENDER TEXT]..."

    private fun setDefault(key: String, value: String) {
        if (System.getProperty(key) == null) System.setProperty(key, value)
    }

    fun canDraw(): Boolean = System.getProperty("os.name").lowercase().contains("linux") &&
        System.getProperty("os.arch") in setOf("amd64", "x86_64")

    class Options {
        var action: String? = null
        var type: String? = null
        var text: String? = null
        var stream: File? = null
        var data: File? = null
        var shots: File = File(System.getProperty("start.shots") ?: "start-shots")
        var onboarded = false
        var trialDays: Long? = null
        var route: String? = null
        var forecast: File? = null
        var city: String? = null
        var contacts: String? = null
        var locked = false
        var noVoices = false
        var mic: File? = null
        var clip: String? = null
        var aiAnswer: String? = null
        var aiLive: String? = null
        var micAllowed = false
        var aiTool: String? = null
        var aiHeard: String? = null
        var aiLiveDrop = false
        var aiKey: String? = null
        var aiUsedMinutes = 0L
        var notes: List<Pair<String, Long>>? = null
        var photo: File? = null
        var online = false
        var camera: File? = null
        var voiceWordMs = 0L
        val steps = mutableListOf<List<String>>()
    }

    /** A step that cannot be done on what the screen shows. */
    class StepFailed(message: String) : RuntimeException(message)

    fun parse(args: List<String>): Options {
        val o = Options()
        var i = 0
        fun next(what: String): String = args.getOrNull(++i) ?: throw IllegalArgumentException("$what needs a value")
        while (i < args.size) {
            when (val a = args[i]) {
                "--action" -> o.action = next(a)
                "--type" -> o.type = next(a)
                "--text" -> o.text = next(a)
                "--stream" -> o.stream = File(next(a)).also { require(it.isFile) { "no file $it" } }
                "--data" -> o.data = File(next(a)).also { require(it.isFile) { "no file $it" } }
                "--shots" -> o.shots = File(next(a))
                "--onboarded" -> o.onboarded = true
                "--trial-days" -> o.trialDays = next(a).toLongOrNull()?.takeIf { it >= 0 } ?: throw IllegalArgumentException("--trial-days takes days, 0 or more")
                "--route" -> o.route = next(a)
                "--forecast" -> o.forecast = File(next(a)).also { require(it.isFile) { "no file $it" } }
                "--city" -> o.city = next(a).also { require(it.split(',').size == 4) { "--city takes NAME,UF,LAT,LON" } }
                "--contacts" -> o.contacts = next(a)
                "--locked" -> o.locked = true
                "--no-voices" -> o.noVoices = true
                "--address" -> unnamed.FixedGeocoder.addressLine = next(a)
                "--cities" -> unnamed.FixedGeocoder.cities = next(a).split(';').onEach { require(it.split(',').size == 4) { "--cities takes NAME,UF,LAT,LON;..." } }
                "--clock" -> next(a).let { hm -> // the phone's time zone is chosen so that its clock reads HH:MM now
                    val now = java.time.LocalTime.now(java.time.ZoneOffset.UTC)
                    val minutes = Math.floorMod(java.time.LocalTime.parse(hm).toSecondOfDay() / 60 - (now.toSecondOfDay() / 60) + 720, 1440) - 720
                    java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofTotalSeconds(minutes * 60)))
                }
                "--mic" -> o.mic = File(next(a)).also { require(it.isFile) { "no file $it" } }
                "--clip" -> o.clip = next(a)
                "--camera" -> o.camera = File(next(a)).also { require(it.isFile) { "no file $it" } }
                "--ai-answer" -> o.aiAnswer = next(a)
                "--ai-live" -> o.aiLive = next(a)
                "--mic-allowed" -> o.micAllowed = true
                "--ai-tool" -> o.aiTool = next(a)
                "--ai-heard" -> o.aiHeard = next(a)
                "--ai-live-drop" -> o.aiLiveDrop = true
                "--ai-key" -> o.aiKey = next(a)
                "--ai-used" -> o.aiUsedMinutes = next(a).toLong()
                "--photo" -> o.photo = File(next(a)).also { require(it.isFile) { "no file $it" } }
                "--online" -> o.online = true
                "--voice-words" -> o.voiceWordMs = next(a).toLongOrNull()?.takeIf { it > 0 } ?: throw IllegalArgumentException("--voice-words takes milliseconds")
                "--notes" -> o.notes = next(a).split(',').map { n ->
                    val at = n.substringAfterLast('@', "").trim().removePrefix("+").toLongOrNull()
                    require('@' in n && at != null) { "--notes takes NAME@SECONDS,..." }
                    n.substringBeforeLast('@').trim() to at
                }
                "hold" -> o.steps += listOf(a, next(a), next(a).also { require(it.toDoubleOrNull() != null) { "hold takes seconds" } })
                "tap" -> o.steps += listOf(a, next(a))
                "pick" -> o.steps += listOf(a, next(a).also { require(it.toIntOrNull() != null) { "pick takes a row number" } })
                "say" -> o.steps += listOf(a, next(a))
                "at" -> o.steps += listOf(a, next(a).also { require(it.split(',').size == 2) { "at takes LAT,LON" } })
                "type" -> o.steps += listOf(a, next(a), next(a))
                "notify" -> o.steps += listOf(a, next(a), next(a), next(a))
                "wait" -> o.steps += listOf(a, next(a).also { require(it.toDoubleOrNull() != null) { "wait takes seconds" } })
                "back", "allow", "deny", "alarm", "notification", "boot", "crash", "widget", "restart" -> o.steps += listOf(a)
                "" -> {}
                else -> throw IllegalArgumentException("unknown step '$a'")
            }
            i++
        }
        return o
    }

    /** The host: a Robolectric run (the JUnit class is only the way in; its name matches no test pattern). */
    @RunWith(RobolectricTestRunner::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Config(qualifiers = "pt-rBR-w360dp-h800dp-xhdpi", shadows = [unnamed.FixedGeocoder::class, unnamed.PopplerPdfRenderer::class, unnamed.PopplerPdfPage::class, unnamed.HostIoBridge::class])
    class Session {
        private val out = PrintStream(FileOutputStream(FileDescriptor.out), true, "UTF-8")
        private val roots = mutableListOf<ViewRootForTest>()
        private val spoken = IdentityHashMap<TextToSpeech, Int>()
        private val seen = IdentityHashMap<Any, Boolean>()
        private var toasts = 0
        /** The app's started services, run as the system runs them, by class. */
        private val services = HashMap<String, org.robolectric.android.controller.ServiceController<out android.app.Service>>()
        private var notesShown = emptyList<Notification>()
        private var alarmsShown = emptyList<String>()
        private var shot = 0
        private lateinit var activity: Activity
        private lateinit var controller: ActivityController<Activity>
        private lateinit var mainClass: Class<Activity>
        private var mic: File? = null
        private var notesTree: Uri? = null
        private var photo: File? = null
        private var playing: Any? = null
        private var readingShown: String? = null
        private var cameraShown: String? = null
        /** --voice-words: how long the voice takes a word (0: each reply ends at once). */
        private var wordMs = 0L
        /** A `say` over the app's voice: the microphone hears the person (--voice-words) while true. */
        @Volatile private var talking = false

        @Test
        fun run() {
            val o = parse(System.getProperty(ARGS).orEmpty().split(SEP))
            mic = o.mic
            wordMs = o.voiceWordMs
            // With --voice-words the microphone hears silence, and a voice while a `say` is said over the app's.
            if (wordMs > 0) org.robolectric.shadows.ShadowAudioRecord.setSource(object : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                    Thread.sleep(20)
                    val level: Short = if (talking) 4000 else 0
                    for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (i % 2 == 0) level else (-level).toShort()
                    return sizeInShorts
                }
            })
            photo = o.photo
            // The phone's keystore and its Portuguese voice, before the app starts.
            TestKeyStore.install()
            // Native graphics look up their java.nio classes once, on first use; a first use on a
            // background thread (photos decoded for Guardados) aborted the run, so it is made here.
            if (System.getProperty("robolectric.graphicsMode") == "NATIVE") Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
            ShadowTextToSpeech.addLanguageAvailability(Locale("pt", "BR"))
            for (name in listOf("pt-br-x-afs-local", "pt-br-x-ptd-local").takeIf { !o.noVoices }.orEmpty()) // the speech engine's offline voices
                ShadowTextToSpeech.addVoice(Voice(name, Locale("pt", "BR"), Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL, false, emptySet()))
            // The phone's speech recognition service.
            shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
                Intent(RecognitionService.SERVICE_INTERFACE),
                ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } },
            )
            ViewRootForTest.onViewCreatedCallback = { roots += it }
            // The display draws a frame every 16 ms of the main looper's clock, as a phone's does.
            // (Robolectric's default draws each frame at once, moving the clock on: a running
            // animation, such as a spinner, then never lets the looper settle.)
            org.robolectric.shadows.ShadowChoreographer.setPaused(true)
            org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            // The account server's stand-in on this machine (it refuses everything), unless one is set.
            if (System.getProperty("meescuta.servidor") == null) {
                System.setProperty("meescuta.servidor", unnamed.AccountServerStandIn.start().url())
                out.println("account server (stand-in, refuses): ${System.getProperty("meescuta.servidor")}")
            }
            // The phone book's people (the app still has to be allowed to read them), and the settings lock.
            o.contacts?.let { unnamed.PhoneBook.fill(unnamed.PhoneBook.parse(it), grant = false) }
            if (o.locked) RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0)
                .edit().putBoolean("settingsLock", true).commit()
            // A returning user: the guided setup was finished on an earlier day (the app's own settings file).
            if (o.onboarded || o.locked) RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0)
                .edit().putBoolean("onboardingDone", true).commit()
                .also { MeEscutaApp.ContainerAccessor.from(RuntimeEnvironment.getApplication()).settings.let { s -> s.updateSettings { s.loadSettings() } } }
            // The clock: the trial began this many days ago (the licence's first-run time moved back).
            o.trialDays?.let { d -> RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_license", 0).edit()
                .putLong("firstRunAt", System.currentTimeMillis() - d * 86_400_000L).commit() }
            // The forecast service's stand-in on this machine, and the app's setting pointing at it;
            // without --forecast, an address here where nothing answers (the service is down).
            if (o.forecast != null) System.setProperty("meescuta.servidorTempo", unnamed.ForecastServer(o.forecast!!).start().url)
            else setDefault("meescuta.servidorTempo", "http://127.0.0.1:1" + unnamed.ForecastServer.PATH)
            val app = RuntimeEnvironment.getApplication()
            // The app read its settings when it was created (just above): it reads them again.
            if (o.onboarded) (app as MeEscutaApp).container.settings.let { it.state.value = it.loadSettings() }
            o.city?.split(',')?.map { it.trim() }?.let { (name, uf, lat, lon) ->
                unnamed.CityStore((app as MeEscutaApp).container.cityRepository).save(unnamed.CityInfo(name, uf, lat.toDouble(), lon.toDouble()))
            }
            // Text copied in another app before this one starts.
            // WhatsApp's voice notes on the phone, offered by a documents app, and what the folder picker answers.
            o.notes?.let { notes ->
                val base = java.nio.file.Files.createTempDirectory("meescuta-notes").toFile().apply { deleteOnExit() }
                val now = System.currentTimeMillis()
                val week = java.time.LocalDate.now().let { "%d%02d".format(it.year, it.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)) }
                for ((name, at) in notes) unnamed.FileTreeProvider.file(base, "WhatsApp/Media/Voice Notes/$week", name, now + at * 1000)
                notesTree = unnamed.FileTreeProvider.install(base, "WhatsApp")
                out.println("voice notes: " + notes.joinToString { (n, at) -> "$n (changed ${timeOf(now + at * 1000).withNano(0)})" } + " in $notesTree")
            }
            // The phone's back camera, pointed at a picture (CameraX's stand-in reads this property).
            o.camera?.let { System.setProperty(androidx.camera.lifecycle.LifecycleCameraProviderImpl.DEVICE_PROPERTY, it.absolutePath) }
            o.clip?.let { app.getSystemService(android.content.ClipboardManager::class.java)!!.setPrimaryClip(android.content.ClipData.newPlainText("texto", it)) }
            // The AI service's stand-in and the setting pointing at it; the key and the AI switch as
            // the AI settings keep them.
            val asked = o.aiAnswer?.let { unnamed.AiServer(it).start() }
            asked?.let { System.setProperty("meescuta.servidorIa", it.url) }
            if (o.micAllowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            o.aiLive?.let {
                val live = unnamed.LiveAiServer(it, asked, o.aiTool, null, o.aiHeard, o.aiLiveDrop).start()
                // Dropped at its first setup, the stand-in answers the next one two seconds after it.
                if (o.aiLiveDrop) Thread {
                    while (live.received.none { s -> s.has("setup") }) Thread.sleep(50)
                    Thread.sleep(2_000)
                    live.release.countDown()
                }.apply { isDaemon = true }.start()
                System.setProperty("meescuta.servidorIa", live.url)
            }
            // Without a stand-in, an AI address here where nothing answers (the service is down).
            setDefault("meescuta.servidorIa", "http://127.0.0.1:1")
            val ai = (app as MeEscutaApp).container
            o.aiKey?.let { key ->
                ai.saveAiKey(unnamed.AiProvider.GEMINI, key)
                app.getSharedPreferences("meescuta_settings", 0).edit().putBoolean("aiEnabled", true)
                    .putLong("aiConsentAt", System.currentTimeMillis()).commit()
                ai.settings.let { it.state.value = it.loadSettings() }
            }
            if (o.aiUsedMinutes > 0) ai.aiProviders.addUsageSeconds(o.aiUsedMinutes * 60)
            if (o.online) app.getSystemService(android.net.ConnectivityManager::class.java)!!.let { cm ->
                shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
                    .also { shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            }
            out.println("app: ${app.javaClass.name}")
            val intent = intentOf(o)
            out.println("launch: $intent" + (intent.extras?.let { e -> " extras " + e.keySet().associateWith { e.get(it) } } ?: ""))
            val main = try {
                @Suppress("UNCHECKED_CAST")
                Class.forName("br.com.ixlavo.meescuta.MainActivity") as Class<Activity>
            } catch (e: ClassNotFoundException) {
                throw StepFailed("MainActivity is not built (it waits in src/pending)")
            }
            o.shots.listFiles { f -> f.name.matches(Regex("\\d\\d-.*\\.png")) }?.forEach { it.delete() }
            mainClass = main
            controller = Robolectric.buildActivity(main, intent).setup()
            activity = controller.get()
            settle(Duration.ofSeconds(1))
            awaitReading()
            report("start", o.shots)
            o.route?.let { r -> // as a launcher shortcut opens a route (MainViewModel.openRoute)
                val route = Class.forName("unnamed.AppRoute\$$r").getField("INSTANCE").get(null)
                val vm = activity.javaClass.getMethod("getViewModel").invoke(activity)
                vm.javaClass.getMethod("openRoute", Class.forName("unnamed.AppRoute")).invoke(vm, route)
                settle(Duration.ofMillis(500))
                report("route $r", o.shots)
            }
            for (step in o.steps) {
                if (activity.isDestroyed && step[0] != "restart") throw StepFailed("MainActivity is closed: ${step.joinToString(" ")} cannot be done")
                apply(step)
                // The system's part when the activity finishes (back on its first screen): it stops and is destroyed.
                if (activity.isFinishing && !activity.isDestroyed) controller.pause().stop().destroy().also { settle(Duration.ofMillis(100)) }
                // So does another activity that finished itself (the alarm screen after "Adiar"): its window goes.
                others.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
                report(step.joinToString(" ") { if (' ' in it) "'$it'" else it }, o.shots)
            }
        }

        private fun intentOf(o: Options): Intent {
            val action = when (val a = o.action) {
                null -> Intent.ACTION_MAIN
                "MAIN", "SEND", "VIEW", "SEND_MULTIPLE" -> "android.intent.action.$a"
                else -> if ('.' in a) a else "br.com.ixlavo.meescuta.action.$a"
            }
            val intent = Intent(action)
            if (o.action == null) intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val file = o.data ?: o.stream
            val type = o.type ?: file?.let { guessType(it) }
            if (o.data != null) intent.setDataAndType(Uri.fromFile(o.data!!.absoluteFile), type) else if (type != null) intent.type = type
            o.stream?.let { intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(it.absoluteFile)) }
            o.text?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
            return intent
        }

        private fun guessType(f: File): String? = when (f.extension.lowercase()) {
            "pdf" -> "application/pdf"
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "webp" -> "image/webp"
            "txt" -> "text/plain"
            else -> URLConnection.guessContentTypeFromName(f.name)
        }

        // ---- steps ----

        private fun apply(step: List<String>) {
            when (step[0]) {
                "tap" -> tap(step[1])
                "pick" -> pickFromPhoneBook(step[1].toInt())
                "say" -> say(step[1])
                "at" -> phoneAt(step[1].split(',').map { it.trim().toDouble() })
                "type" -> type(step[1], step[2])
                "hold" -> hold(step[1], (step[2].toDouble() * 1000).toLong())
                "back" -> (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
                "wait" -> settle(Duration.ofMillis((step[1].toDouble() * 1000).toLong()), realTime = true)
                "allow", "deny" -> answerPermissions(step[0] == "allow")
                "alarm" -> fireNextAlarm()
                "notification" -> open(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
                    .allNotifications.lastOrNull()?.contentIntent ?: throw StepFailed("no notification to tap"))
                "boot" -> boot()
                "restart" -> restart()
                "crash" -> crash()
                "widget" -> out.println("widget: " + unnamed.Screen.widget().joinToString("  "))
                "notify" -> {
                    unnamed.Screen.notify(step[1], step[2], step[3])
                    val store = MeEscutaApp.ContainerAccessor.from(activity).messages
                    out.println("listener: ${store.unheardCount.value} unheard message(s) stored")
                }
            }
            mic?.let(::micHears)
            notesTree?.let(::pickFolder)
            photo?.let(::pickPhoto)
            if (step[0] != "wait") settle(Duration.ofMillis(500))
            awaitReading()
        }

        /** Android's folder picker, if the app opened it: the user picks [tree]. */
        private fun pickFolder(tree: Uri) {
            val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .lastOrNull { it.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE } ?: return
            settle(Duration.ofMillis(100))
            out.println("folder picker: the user picks $tree")
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION))
        }

        /** The phone book's picker the app opened (a contact, or one of a contact's numbers: phone_v2): the user picks row [row]. */
        private fun pickFromPhoneBook(row: Int) {
            val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .lastOrNull { it.intent.action == Intent.ACTION_PICK } ?: throw StepFailed("no phone book picker open")
            val picked = Uri.parse("content://com.android.contacts/" + (if (asked.intent.type == "vnd.android.cursor.dir/phone_v2") "data/" else "contacts/") + row)
            out.println("phone book picker (${asked.intent.type}): the user picks $picked")
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(picked))
        }

        /** The phone's photo picker, if the app opened it (ACTION_GET_CONTENT for an image): the user picks [file]. */
        private fun pickPhoto(file: File) {
            val asked = generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .lastOrNull { it.intent.action == Intent.ACTION_GET_CONTENT } ?: return
            settle(Duration.ofMillis(100))
            out.println("photo picker: the user picks ${file.name}")
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
        }

        /** A voice note being recorded: its file holds what the microphone heard (MediaRecorder's shadow writes nothing). */
        private fun micHears(mic: File) {
            val vm = activity.javaClass.getMethod("getViewModel").invoke(activity) as unnamed.MainViewModel
            val note = vm.voiceNote.value
            if (note.mediaRecorder != null) note.voiceNoteFile?.let { mic.copyTo(it, overwrite = true) }
        }

        private fun tap(text: String) {
            var node = find(text) { it.config.getOrNull(SemanticsActions.OnClick) != null }
            if (!visible(node)) {
                scrollIntoView(node)
                node = find(text) { it.config.getOrNull(SemanticsActions.OnClick) != null }
            }
            var target: SemanticsNode? = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            // A described box around its button (e.g. an icon button): the button inside.
            if (target == null) target = node.children.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            // A finger on the label's middle also reaches a clickable child drawn there (an icon
            // button inside its labelled ring, as ComponentsKt.IconButton draws it).
            if (target == null) target = clickableUnder(node)
            // A label beside its switch (a settings toggle): the next switch after the label.
            if (target == null) target = node.parent?.children?.let { row -> row.drop(row.indexOfFirst { it.id == node.id } + 1) }
                ?.firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            val action = target?.config?.getOrNull(SemanticsActions.OnClick)?.action
                ?: throw StepFailed("'$text' is on screen but nothing there can be tapped")
            if (target.config.getOrNull(SemanticsProperties.Disabled) != null) throw StepFailed("'$text' is disabled")
            action()
        }

        /** The user speaks: the recogniser listening now hears [text] (its results, as a recognition service gives them). */
        private fun say(text: String) {
            // Said over the app's voice (--voice-words): the microphone hears the person until the app has stopped
            // its voice and listens again (barge-in), or, where it does not hear over its voice, until it has said
            // its reply; then the recogniser that listens hears TEXT.
            if (spoken.keys.any { (shadowOf(it).utteranceProgressListener as? WordVoice)?.saying() != null }) {
                val asked = ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.let { shadowOf(it).lastRecognizerIntent }
                talking = true
                try { settleUntil { ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.let { shadowOf(it).lastRecognizerIntent } !== asked } } finally { talking = false }
            }
            val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.takeIf { !shadowOf(it).isDestroyed }
                ?: throw StepFailed("nothing is listening")
            shadowOf(recognizer).triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
        }

        /** A finger on [text] for [millis] ms (a hold; a short one is a tap), for what reacts to presses. */
        private fun hold(text: String, millis: Long) {
            val node = find(text) { true }
            val view = (node.root as? ViewRootForTest)?.view ?: throw StepFailed("'$text' is in no window")
            val at = node.boundsInRoot.center
            val down = android.os.SystemClock.uptimeMillis()
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, at.x, at.y, 0))
            // The app may time the hold by the wall clock: the looper's clock and real time pass together.
            settle(Duration.ofMillis(millis), realTime = true)
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, at.x, at.y, 0))
        }

        /**
         * The app is closed and started again from the launcher: the activity ends, the settings
         * are read again from their file (as a new process reads them), and MainActivity starts.
         */
        private fun restart() {
            if (!activity.isDestroyed) controller.pause().stop().destroy()
            MeEscutaApp.ContainerAccessor.from(RuntimeEnvironment.getApplication()).settings.let { s -> s.state.value = s.loadSettings() }
            controller = Robolectric.buildActivity(mainClass, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
            activity = controller.get()
            settle(Duration.ofSeconds(1))
        }

        private fun type(label: String, text: String) {
            val field = find(label) { it.config.getOrNull(SemanticsActions.SetText) != null }
            var target: SemanticsNode? = field
            while (target != null && target.config.getOrNull(SemanticsActions.SetText) == null) target = target.parent
            if (target == null) { // a label beside its field rather than inside it
                target = allNodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.boundsInRoot.top >= field.boundsInRoot.top }
            }
            target ?: throw StepFailed("no text field labelled '$label'")
            target.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            target.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }

        /** The phone is at [latLon] now: location on, a fresh GPS fix (the location permission stays the user's to give). */
        private fun phoneAt(latLon: List<Double>) {
            val lm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager::class.java))
            lm.setLocationEnabled(true)
            lm.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
            lm.simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
                latitude = latLon[0]; longitude = latLon[1]; accuracy = 5f; time = System.currentTimeMillis()
            })
        }

        private fun answerPermissions(granted: Boolean) {
            val request = shadowOf(activity).lastRequestedPermission ?: throw StepFailed("no permission was asked for")
            val perms = request.requestedPermissions
            if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // As the system answers: Activity's own result path also ends its current request, so a later one is asked.
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", perms)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(perms.size) { result })
            ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent::class.java, answer))
        }

        /** Advances the main looper and the clocks frame by frame, as the phone would, letting background work post back. */
        private fun settle(time: Duration, realTime: Boolean = false) {
            val frame = if (time > Duration.ofSeconds(5)) 100L else 16L
            var left = time.toMillis()
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(frame, left)))
                startVoices()
                if (wordMs > 0) for (tts in spoken.keys) sayWords(tts)
                // System.currentTimeMillis is not the looper's clock: a wait lets it pass too. The
                // frames are paced in real time (as the phone's display draws them), so the app's
                // background work (a download, a file read) gets the time it would have between them.
                Thread.sleep(if (realTime) minOf(frame, left) else minOf(frame, left) / 2)
                left -= frame
            } while (left > 0)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The text-to-speech engine connects: each new TextToSpeech is told it is ready. */
        private fun startVoices() {
            val tts = ShadowTextToSpeech.getLastTextToSpeechInstance() ?: return
            if (spoken.containsKey(tts)) return
            spoken[tts] = 0
            shadowOf(tts).onInitListener?.onInit(TextToSpeech.SUCCESS)
        }

        /**
         * --voice-words: the app's listener hears each word of the reply as it is said (onRangeStart, a word
         * every [wordMs] ms of the looper's clock) and the reply's end after its last word, not at once.
         */
        private fun sayWords(tts: TextToSpeech) {
            val heard = shadowOf(tts).utteranceProgressListener ?: return
            val voice = heard as? WordVoice ?: WordVoice(tts, heard).also { tts.setOnUtteranceProgressListener(it) }
            voice.advance()
        }

        private inner class WordVoice(val tts: TextToSpeech, val app: UtteranceProgressListener) : UtteranceProgressListener() {
            private var id: String? = null
            private var words = emptyList<IntRange>()
            private var next = 0
            private var due = 0L
            /** The word the app stopped its voice at (printed once). */
            var stoppedAt: String? = null

            override fun onStart(utteranceId: String?) {
                app.onStart(utteranceId)
                id = utteranceId
                words = Regex("\\S+").findAll(shadowOf(tts).lastSpokenText.orEmpty()).map { it.range }.toList()
                next = 0
                due = SystemClock.uptimeMillis()
            }

            override fun onDone(utteranceId: String?) {} // said after the last word (advance)

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) = app.onError(utteranceId)

            override fun onError(utteranceId: String?, errorCode: Int) = app.onError(utteranceId, errorCode)

            /** The word being said now, while the reply is said. */
            fun saying(): String? = id?.let { words.getOrNull(next - 1) }?.let { shadowOf(tts).lastSpokenText.orEmpty().substring(it) }

            fun advance() {
                val said = id ?: return
                if (shadowOf(tts).isStopped) { stoppedAt = saying(); id = null; return }
                while (SystemClock.uptimeMillis() >= due) {
                    if (next == words.size) { id = null; app.onDone(said); return }
                    app.onRangeStart(said, words[next].first, words[next].last + 1, 0)
                    next++
                    due += wordMs
                }
            }
        }

        private fun alarms(): ShadowAlarmManager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))

        private fun timeOf(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime()

        /** Settles until [done] (background work of receivers runs on real threads), at most 5 s. */
        private fun settleUntil(done: () -> Boolean) {
            val until = System.currentTimeMillis() + 5_000
            do settle(Duration.ofMillis(100)) while (!done() && System.currentTimeMillis() < until)
        }

        /**
         * An image or PDF the app was handed is read on a worker thread (tesseract, pdftoppm): the start
         * waits (at most 60 s) until the reading is done and what it says of it has been said.
         */
        private fun awaitReading() {
            val vm = (activity as? br.com.ixlavo.meescuta.MainActivity)?.getViewModel() ?: return
            val until = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < until &&
                (vm.imageState is unnamed.ImageInput.Loading || vm.imageState !is unnamed.ImageInput.Pending && vm.container.tts.speaking.value))
                settle(Duration.ofMillis(100))
        }

        /** What the reading of an image or PDF came to, as the result screen shows it: the text, what was found, the reminder offered. */
        private fun reading(): String? {
            val vm = (activity as? br.com.ixlavo.meescuta.MainActivity)?.getViewModel() ?: return null
            return when (val state = vm.imageState) {
                is unnamed.ImageInput.Failed -> "reading failed: ${state.message}"
                is unnamed.ImageInput.Done -> state.result.let { r ->
                    val f = r.facts
                    "read (${r.lineCount} lines, quality ${r.quality.level}):\n    " + r.text.replace("\n", "\n    ") +
                        "\nfound: ${f.kind.label}" + (f.issuer?.let { ", from $it" } ?: "") +
                        (f.total?.let { ", total ${it.raw}" + (it.label?.let { l -> " ($l)" } ?: "") } ?: "") +
                        (f.dueDate?.let { ", due ${it.raw}" } ?: "") + (if (f.hasBarcode) ", barcode" else "") +
                        (vm.notice.value?.let { "\nnotice: $it" } ?: "") +
                        "\nreminder offered: " + (vm.reminder?.let { d ->
                            "${d.button} (${d.buttonHint}): ${d.draft.title}, ${d.draft.category.label}" +
                                (d.draft.date?.let { " on $it" } ?: "") + d.draft.times.joinToString("") { " at $it" }
                        } ?: "none")
                }
                else -> null
            }
        }

        /** The earliest alarm goes off; a new full-screen notification then opens its activity. */
        private fun fireNextAlarm() {
            val alarm = alarms().peekNextScheduledAlarm() ?: throw StepFailed("no alarm is set")
            out.println("alarm goes off: ${timeOf(alarm.triggerAtTime)}")
            val nm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            val before = nm.allNotifications.toSet()
            alarms().fireAlarm(alarm)
            settleUntil { nm.allNotifications.any { it !in before } }
            nm.allNotifications.firstOrNull { it !in before }?.fullScreenIntent?.let(::open)
        }

        /** What the system does with a tapped PendingIntent: starts its activity, or sends its broadcast. */
        private fun open(pending: android.app.PendingIntent) {
            val intent = shadowOf(pending).savedIntent
            if (!shadowOf(pending).isActivityIntent) return pending.send().also { settleUntil { false } }
            @Suppress("UNCHECKED_CAST")
            others += Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        }

        /** The activities other than MainActivity that a tapped notification or an alarm opened. */
        private val others = mutableListOf<ActivityController<Activity>>()

        /**
         * A worker thread fails uncaught. The failure goes to the default handler MeEscutaApp
         * installed (CrashHandler), as Android's runtime hands it (Robolectric's sandbox thread group
         * would catch it itself), and the report is kept in falhas_pendentes.txt; here the process
         * goes on.
         */
        private fun crash() {
            val worker = Thread({
                try {
                    throw IllegalStateException("falha de teste (passo crash)")
                } catch (failure: IllegalStateException) {
                    Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), failure)
                }
            }, "passo-crash")
            worker.start()
            worker.join()
            out.println("crash: ${unnamed.CrashReporter.loadPendingFailures(RuntimeEnvironment.getApplication() as MeEscutaApp).size} report(s) kept")
        }

        /** The phone restarts: its alarms are gone, and the system sends BOOT_COMPLETED. */
        private fun boot() {
            // The phone restarts: its alarms are dropped (reset keeps this AlarmManager's).
            val app = RuntimeEnvironment.getApplication()
            alarms().scheduledAlarms.toList().forEach { app.getSystemService(AlarmManager::class.java)!!.cancel(it.operation!!) }
            ShadowAlarmManager.reset()
            alarmsShown = emptyList()
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
            settleUntil { alarms().scheduledAlarms.isNotEmpty() }
        }

        // ---- the screen ----

        private fun liveRoots() = roots.filter { it.view.isAttachedToWindow }.onEach { it.measureAndLayoutForTest() }

        private fun nodesOf(root: ViewRootForTest): List<SemanticsNode> {
            val all = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
            walk(root.semanticsOwner.rootSemanticsNode)
            return all
        }

        /** The nodes of every window, top first (dialogs and popups before the activity's). */
        private fun allNodes() = liveRoots().reversed().flatMap(::nodesOf)

        private fun texts(n: SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() }

        private fun visible(n: SemanticsNode): Boolean {
            val b = n.boundsInRoot
            val v = n.root?.let { (it as? ViewRootForTest)?.view } ?: return false
            return !b.isEmpty && b.right > 0 && b.bottom > 0 && b.left < v.width && b.top < v.height
        }

        private fun plain(s: String) = Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").trim().lowercase()

        /** The node showing [text]: exact before partial, visible before hidden, [wanted] (clickable, editable) first. */
        private fun find(text: String, wanted: (SemanticsNode) -> Boolean): SemanticsNode {
            val q = plain(text)
            val nodes = allNodes()
            val tests = listOf<(SemanticsNode) -> Boolean>({ n -> texts(n).any { plain(it) == q } },
                { n -> texts(n).any { plain(it).contains(q) } }, { n -> plain(texts(n).joinToString(" ")).contains(q) })
            for (t in tests) {
                val hits = nodes.filter(t)
                if (hits.isNotEmpty()) return hits.sortedBy { (if (visible(it)) 0 else 2) + (if (wanted(it)) 0 else 1) }.first()
            }
            throw StepFailed("'$text' is not on screen")
        }

        /** The clickable node inside [node] that covers its centre, if any. */
        private fun clickableUnder(node: SemanticsNode): SemanticsNode? {
            val centre = node.boundsInRoot.center
            fun walk(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { c ->
                if (c.config.getOrNull(SemanticsActions.OnClick) != null && c.boundsInRoot.contains(centre)) c else walk(c)
            }
            return walk(node)
        }

        private fun scrollIntoView(node: SemanticsNode) {
            var p = node.parent
            while (p != null && p.config.getOrNull(SemanticsActions.ScrollBy) == null) p = p.parent
            p ?: return
            val view = p.boundsInRoot
            val top = node.positionInRoot.y
            val bottom = top + node.size.height
            val dy = if (bottom > view.bottom) bottom - view.bottom + 16 else if (top < view.top) top - view.top - 16 else 0f
            p.config[SemanticsActions.ScrollBy].action!!(0f, dy)
            settle(Duration.ofMillis(200))
        }

        private fun describe(n: SemanticsNode): String? {
            val c = n.config
            val t = texts(n)
            val label = (c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" · ")
            val flags = listOfNotNull(
                "disabled".takeIf { c.getOrNull(SemanticsProperties.Disabled) != null },
                "selected".takeIf { c.getOrNull(SemanticsProperties.Selected) == true },
                "off screen".takeIf { !visible(n) })
            val suffix = if (flags.isEmpty()) "" else "  (" + flags.joinToString(", ") + ")"
            val line = when {
                c.getOrNull(SemanticsActions.SetText) != null -> {
                    val value = c.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
                    "field [$label]: \"" + (if (c.getOrNull(SemanticsProperties.Password) != null) "•".repeat(value.length) else value) + "\""
                }
                c.getOrNull(SemanticsProperties.ToggleableState) != null ->
                    (if (c[SemanticsProperties.ToggleableState] == ToggleableState.On) "[x] " else "[ ] ") + label
                t.isEmpty() -> return null
                c.getOrNull(SemanticsActions.OnClick) != null -> "[$label]"
                c.getOrNull(SemanticsProperties.Role) == Role.Image && c.getOrNull(SemanticsProperties.Text) == null -> "<image: $label>"
                c.getOrNull(SemanticsProperties.Heading) != null -> "# $label"
                else -> label
            }
            return line + suffix
        }

        // ---- what the app showed, said and posted ----

        private fun report(step: String, shots: File) {
            out.println("== $step")
            if (activity.isDestroyed) out.println("MainActivity closed")
            reading()?.takeIf { it != readingShown }?.let { out.println(it); readingShown = it }
            val lines = liveRoots().flatMap { r ->
                (if (r.view.rootView === activity.window.decorView) emptyList() else listOf("-- dialog --")) + nodesOf(r).mapNotNull(::describe)
            }.map { it.replace("\n", "\n    ") }
            out.println(if (lines.isEmpty()) "  (nothing on screen)" else lines.joinToString("\n") { "  $it" })
            for ((tts, n) in spoken) {
                val said = shadowOf(tts).spokenTextList
                said.drop(n).forEach { out.println("said: \"$it\"") }
                (shadowOf(tts).utteranceProgressListener as? WordVoice)?.let { v ->
                    v.stoppedAt?.let { out.println("voice stopped at word: \"$it\"") }
                    v.stoppedAt = null
                    v.saying()?.let { out.println("saying word: \"$it\"") }
                }
                spoken[tts] = said.size
            }
            // Stops first: a new session stops the last one's service (already stopped: no-op) before it starts its own.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService }.forEach { i ->
                services.remove(i.component?.className)?.let { it.destroy(); out.println("stops service: ${i.component?.shortClassName}") }
            }
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.forEach { out.println("starts service: $it"); runService(it) }
            val nm = activity.getSystemService(NotificationManager::class.java)
            for (note in shadowOf(nm).allNotifications) if (seen.put(note, true) == null) {
                val e = note.extras
                out.println("notification [${note.channelId}]: ${e.getCharSequence(Notification.EXTRA_TITLE)} — " +
                    (e.getCharSequence(Notification.EXTRA_BIG_TEXT) ?: e.getCharSequence(Notification.EXTRA_TEXT)))
            }
            // A notification posted again under its channel and title (a new session's) is not gone.
            notesShown.filter { n -> shadowOf(nm).allNotifications.none { it.channelId == n.channelId &&
                it.extras.getCharSequence(Notification.EXTRA_TITLE) == n.extras.getCharSequence(Notification.EXTRA_TITLE) } }.forEach {
                out.println("notification gone [${it.channelId}]: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}")
            }
            notesShown = shadowOf(nm).allNotifications
            val app = shadowOf(RuntimeEnvironment.getApplication())
            app.shownToasts.drop(toasts).forEach { out.println("toast: \"${ReflectionHelpers.getField<String>(shadowOf(it), "text")}\"") }
            toasts = app.shownToasts.size
            val set = alarms().scheduledAlarms.sortedBy { it.triggerAtTime }.map { a ->
                val i = shadowOf(a.operation).savedIntent
                "${timeOf(a.triggerAtTime).withNano(0)} (${i.action?.substringAfterLast('.')} id=${i.getLongExtra("id", -1)}" +
                    (if (i.getBooleanExtra("snooze", false)) ", snooze)" else ")")
            }
            if (set != alarmsShown) out.println("alarms set: " + set.ifEmpty { listOf("none") }.joinToString("; "))
            alarmsShown = set
            app.broadcastIntents.mapNotNull { android.app.RemoteInput.getResultsFromIntent(it) }.filter { seen.put(it, true) == null }
                .forEach { out.println("replies through the notification: \"${it.getCharSequence("reply")}\"") }
            generateSequence { app.nextStartedActivity }.filter { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
                .forEach { out.println("asks the system to start: $it" + (it.data?.takeIf { d -> d.scheme == "tel" }?.let { d -> " (number ${d.schemeSpecificPart})" } ?: "") +
                    (it.dataString?.takeIf { _ -> it.data?.scheme != "tel" }?.let { d -> "\n  data: $d" } ?: "") +
                    ((it.data?.takeIf { d -> d.isHierarchical }?.getQueryParameter("text") ?: it.getStringExtra("sms_body"))?.let { t -> "\n  text: $t" } ?: "")) }
            if (notesTree != null) MeEscutaApp.ContainerAccessor.from(activity).voiceNotes.player.let { p ->
                if (p == null && playing != null) out.println("voice note ended")
                if (p != null && seen.put(p, true) == null) out.println("plays voice note: " +
                    "${shadowOf(p).sourceUri?.lastPathSegment?.substringAfterLast('/') ?: shadowOf(p).dataSource} (${shadowOf(p).state})")
                playing = p
            }
            ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.let { r -> shadowOf(r).lastRecognizerIntent }
                ?.let { if (seen.put(it, true) == null) out.println("listens: $it") }
            val lens = androidx.camera.lifecycle.LifecycleCameraProviderImpl.current()
                ?.let { "camera: on, zoom %.2f, torch %s".format(Locale.ROOT, it.linearZoom, if (it.isTorchOn) "on" else "off") }
            if (lens != cameraShown && (lens != null || cameraShown != null)) out.println(lens ?: "camera: off")
            cameraShown = lens
            shadowOf(activity).lastRequestedPermission?.let { r: ShadowActivity.PermissionsRequest ->
                if (seen.put(r, true) == null) out.println("asks permission: ${r.requestedPermissions.joinToString()} (answer with allow / deny)")
            }
            screenshot(shots, step)
        }

        /** The system creates the service (once) and hands it the intent; a service that stops itself is destroyed. */
        @Suppress("UNCHECKED_CAST")
        private fun runService(intent: Intent) {
            val name = intent.component?.className ?: return
            val service = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<android.app.Service>, intent).create() }
            service.withIntent(intent).startCommand(0, 1)
            if (shadowOf(service.get()).isStoppedBySelf) { services.remove(name); service.destroy() }
            settle(Duration.ofMillis(50))
        }

        private fun screenshot(dir: File, step: String) {
            if (!canDraw() || System.getProperty("robolectric.graphicsMode") != "NATIVE" || activity.isDestroyed) return
            val decor = activity.window.decorView
            if (decor.width <= 0 || decor.height <= 0) return
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            decor.draw(canvas)
            for (r in liveRoots()) { // dialogs and popups: their own windows, drawn centred
                val v: View = r.view.rootView
                if (v === decor || v.width <= 0) continue
                canvas.save()
                canvas.translate((decor.width - v.width) / 2f, (decor.height - v.height) / 2f)
                v.draw(canvas)
                canvas.restore()
            }
            dir.mkdirs()
            val name = "%02d-%s.png".format(shot++, step.replace(Regex("[^\\p{L}\\p{N}]+"), "-").trim('-').take(40))
            val file = File(dir, name)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            out.println("screenshot: $file")
        }
    }
}
