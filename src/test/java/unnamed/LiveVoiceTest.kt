/*
 * Runs the live AI conversation end to end under Robolectric. Each test starts a local
 * LiveAiServer and saves its url in preferences. It seeds the key, the daily limit and today's
 * usage, launches the onboarded activity and opens the live route. It then checks what the server
 * received, what the screen shows and what the speech engine said. Some tests skip the activity
 * and feed LiveSessionController transcripts and audio bytes directly, to check transcript lines,
 * echo counting and "guarda isso" notes. The daily limit is exercised by preloading usageSec and
 * by moving sessionStartTime back.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import br.com.ixlavo.meescuta.MainActivity
import br.com.ixlavo.meescuta.MeEscutaApp
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * "Conversar com IA" (AppRoute.Live, LiveVoiceController): a live conversation with the AI over a
 * WebSocket (here the stand-in LiveAiServer), and what keeps it from starting.
 */
@RunWith(RobolectricTestRunner::class)
class LiveVoiceTest {
    /**
     * Closes the activities Screen launched, so the next test starts on a fresh one.
     */
    @After
    fun closeActivities() = Screen.closeAll()

    /**
     * Set only by openLive; it stays null in the tests that drive LiveSessionController by hand,
     * hence the safe call in stopServer.
     */
    private var server: LiveAiServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * The live screen opened, with the stand-in answering [answer]; [key] saved and the AI on, if given;
     * [fromHome]: the AI for the conversation on too, and Home's "Conversar" tapped.
     */
    private fun openLive(key: String?, usedSeconds: Long = 0L, toolRequest: String? = null, acceptedKey: String? = null, fromHome: Boolean = false, dropFirst: Boolean = false): MainActivity {
        // Installed before anything reaches the container or saves a key through it.
        TestKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val c = MeEscutaApp.ContainerAccessor.from(app)
        // The greeting is fixed for every test. The tests show what the other arguments do:
        // toolRequest makes the server ask for a tool call, acceptedKey makes it refuse any other
        // key, and dropFirst drops the first connection at setup and holds the next until release
        // is counted down.
        server = LiveAiServer("Olá! Como posso ajudar?", null, toolRequest, acceptedKey, dropFirst = dropFirst).start()
        // Points the servidorIa preference at this server's url, so the conversation connects
        // here.
        c.localAi.prefs.edit().putString("servidorIa", server!!.url).commit()
        // The conversation records from the microphone, so RECORD_AUDIO is granted before the
        // activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // With a null key none is saved, which withoutAKeyTheAppAsksForOne relies on.
        if (key != null) c.saveAiKey(AiProvider.GEMINI, key)
        // A 30-minute daily limit. aiEverywhere and a non-zero aiConsentAt are set only when
        // fromHome, which makes Home's "Conversar" the live conversation.
        c.settings.prefs.edit().putBoolean("aiEnabled", true).putInt("aiDailyLimitMin", 30)
            .putBoolean("aiEverywhere", fromHome).putLong("aiConsentAt", if (fromHome) 1L else 0L).commit()
        // usageDay is today, so usageSec counts against today's 1800 s; for example, usedSeconds
        // 29*60+31 = 1771 leaves 29 s.
        c.aiProviders.prefs.edit().putString("usageDay", LocalDate.now().toString()).putLong("usageSec", usedSeconds).commit()
        val activity = Screen.launchOnboarded()
        // Cleared after launch so nothing said while starting is taken for the conversation's
        // words; spoken() then waits for a fresh utterance.
        shadowOf(activity.getViewModel().container.tts.tts).clearLastSpokenText()
        if (fromHome) {
            assertTrue(Screen.texts(activity).contains("Com inteligência artificial"))
            // The menu's "Conversar" says so too.
            Screen.tap(activity, "Mais opções")
            // Home's own label plus the one in the opened menu.
            assertEquals(2, Screen.texts(activity).count { it == "Com inteligência artificial" })
            Screen.tap(activity, "Conversar")
        } else activity.getViewModel().openRoute(AppRoute.Live.INSTANCE)
        // Runs the posted main-thread work so the route's screen is composed before the test reads
        // it.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Waits until the engine has said something after openLive cleared it, then returns the latest
     * utterance.
     */
    private fun spoken(activity: MainActivity): String? {
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        Screen.until { tts.lastSpokenText != null }
        return tts.lastSpokenText
    }

    @Test
    fun aLiveConversationAnswersThroughTheServiceAndStops() {
        val activity = openLive(key = "chave-de-teste")
        Screen.until { Screen.texts(activity).contains("IA: Olá! Como posso ajudar?") }
        // "Falando…" while the answer plays, then listening again.
        Screen.until { Screen.texts(activity).contains("Pode falar. Estou ouvindo.") }
        assertTrue(Screen.texts(activity).contains("Pode falar. Estou ouvindo."))
        // The setup names the live model and the AI's instructions; the opening prompt follows it.
        val sent = server!!.received
        // The setup is the first message on the socket and the opening prompt the second, so these
        // indexes depend on that order.
        assertTrue(sent[0].getJSONObject("setup").getString("model").startsWith("models/"))
        assertTrue(sent[1].getJSONObject("realtimeInput").getString("text").contains("A pessoa acabou de abrir a conversa"))

        // 0 s used against a 30-minute limit shows the full 30 minutes.
        assertTrue(Screen.texts(activity).contains("Hoje ainda tem 30 minutos de conversa com IA."))
        // Made again (the font size changed): the same conversation goes on (no second setup sent to the service).
        val turned = Screen.recreate()
        Screen.pass(500)
        // A single setup means the recreated activity joined the running session rather than
        // opening another.
        assertEquals(1, server!!.received.count { it.has("setup") })
        assertEquals(true, turned.getViewModel().container.liveVoice().active)
        Screen.pass(1_000)
        Screen.tap(turned, "Parar")
        // Its time counts in the day's usage.
        assertTrue(turned.getViewModel().container.aiProviders.readUsage().usedSeconds >= 1)
        assertTrue(Screen.texts(turned).contains("Conversa encerrada."))
        // The minutes counted at the start are not shown once the time used has changed them.
        assertTrue(Screen.texts(turned).none { it.startsWith("Hoje ainda tem") })
        // The day stays today's, so the seconds just added belong to today's usage.
        assertEquals(LocalDate.now().toString(), turned.getViewModel().container.aiProviders.readUsage().day)
        // Ended, it stays ended when made again.
        Screen.recreate()
        Screen.pass(500)
        // Still one setup: the new activity does not restart an ended conversation.
        assertEquals(1, server!!.received.count { it.has("setup") })
    }

    @Test
    fun aConversationThatFallsBeforeItBeginsIsConnectedAgainAndIsReconnectingMeanwhile() {
        val activity = openLive(key = "chave-de-teste", dropFirst = true)
        val c = activity.getViewModel().container
        // Dropped at its setup: it connects again, and Home's "Parar" shows meanwhile.
        Screen.until { c.conversation.reconnecting.value }
        assertTrue(Screen.texts(activity).contains("Ligando a inteligência artificial…"))
        // Going back to Home while reconnecting is where its "Parar" appears.
        activity.getViewModel().goBack()
        Screen.until { Screen.texts(activity).contains("Parar") }
        // Lets the held second connection through; the reconnecting state lasts until then.
        server!!.release.countDown()
        Screen.until { !Screen.texts(activity).contains("Parar") }
        // Two setups: the dropped one and the reconnect.
        assertEquals(2, server!!.received.count { it.has("setup") })
        assertEquals(true, c.liveVoice().active)
    }

    @Test
    fun aMessageThatArrivesDuringTheConversationIsNotAnnouncedOverIt() {
        // Quiet mode is off, so a quiet period cannot be what keeps the message unannounced; only
        // the conversation can.
        RuntimeEnvironment.getApplication().getSharedPreferences("meescuta_settings", 0).edit().putBoolean("quietEnabled", false).commit()
        val activity = openLive(key = "chave-de-teste")
        Screen.until { Screen.texts(activity).contains("Pode falar. Estou ouvindo.") }
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        Screen.pass(3000)
        // Null means the engine said nothing at all since openLive cleared its text.
        assertEquals(null, shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
    }

    @Test
    fun theSessionNotificationBringsBackTheLiveConversationAndItsPararEndsIt() {
        val activity = openLive(key = "chave-de-teste")
        Screen.until { Screen.texts(activity).contains("Pode falar. Estou ouvindo.") }
        // The notification's tap (CONVERSE) goes on with the conversation, not an ordinary session in its place.
        activity.handleIntent(android.content.Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        assertEquals(AppRoute.Live.INSTANCE, activity.getViewModel().currentScreen)
        assertEquals(true, activity.getViewModel().container.liveVoice().active)
        val stop = android.content.Intent("br.com.ixlavo.meescuta.session.STOP")
        // A fresh VoiceSessionService is given the STOP command directly; the conversation it ends
        // is the container's, which the activity reads too.
        org.robolectric.Robolectric.buildService(br.com.ixlavo.meescuta.notifications.VoiceSessionService::class.java, stop).create().startCommand(0, 1)
        assertEquals(false, activity.getViewModel().container.liveVoice().active)
    }

    @Test
    fun withTheAiForTheConversationHomesConversarIsTheLiveConversation() {
        val activity = openLive(key = "chave-de-teste", fromHome = true)
        Screen.until { Screen.texts(activity).contains("IA: Olá! Como posso ajudar?") }
        assertTrue(Screen.texts(activity).contains("IA: Olá! Como posso ajudar?"))
        // Ended there, "Conversar" from outside (the widget, a notification) starts it again.
        Screen.until { Screen.texts(activity).contains("Pode falar. Estou ouvindo.") }
        // Ends the conversation that Home's "Conversar" started.
        Screen.tap(activity, "Parar")
        // Stands for "Conversar" from outside the app's screens, after the conversation has ended.
        activity.handleIntent(android.content.Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        Screen.until { activity.getViewModel().container.liveVoice().active }
        assertEquals(true, activity.getViewModel().container.liveVoice().active)
    }

    @Test
    fun aRequestOnlyTheAppDoesEndsTheConversationAndAVoiceSessionAnswersIt() {
        // Registers a recognition service so a SpeechRecognizer can be created when the voice
        // session listens.
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        // Posted before the conversation, so the handed-over "tem mensagem nova" request finds a
        // message to offer.
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        val activity = openLive(key = "chave-de-teste", toolRequest = "tem mensagem nova")
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        Screen.until { tts.lastSpokenText.orEmpty().endsWith("Quer ouvir?") }
        assertEquals(AppRoute.Conversation.INSTANCE, activity.getViewModel().currentScreen)
        // The session listens for the answer to its question.
        tts.clearLastSpokenText()
        Screen.until { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("sim")) })
        Screen.until { tts.lastSpokenText.orEmpty().contains("Oi, tudo bem?") }
        assertTrue(tts.lastSpokenText.orEmpty().contains("Oi, tudo bem?"))
        // single() also asserts that exactly one toolResponse was sent; it must carry the id of
        // the server's call.
        val answer = server!!.received.single { it.has("toolResponse") }.getJSONObject("toolResponse")
            .getJSONArray("functionResponses").getJSONObject(0)
        assertEquals("chamada-1", answer.getString("id"))
    }

    @Test
    fun aRequestThatOpensAScreenStartsNoSessionService() {
        val activity = openLive(key = "chave-de-teste", toolRequest = "abre os lembretes")
        Screen.until { activity.getViewModel().currentScreen == AppRoute.Reminders.INSTANCE }
        // Only the live conversation's: the voice session it handed the request to ended at once.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedService removes each recorded start in turn, and generateSequence stops at
        // the first null, so this drains them all.
        val started = generateSequence { app.nextStartedService }.toList()
        assertEquals(1, started.count { it.component?.className == br.com.ixlavo.meescuta.notifications.VoiceSessionService::class.java.name })
    }

    @Test
    fun whatThePersonSaidIsALineOfTheConversationWhenTheAnswerStarts() {
        // No activity here: the controller is taken from the container and driven by hand.
        val live = MeEscutaApp.ContainerAccessor.from(RuntimeEnvironment.getApplication()).liveVoice()
        val session = LiveSessionController(live, false)
        session.onInputTranscript("me fala a previsão do tempo de amanhã")
        // Answer audio marks the answer as started, which is when the pending transcript becomes a
        // line; true marks it as the person's.
        session.feedAudio(ByteArray(480))
        assertEquals(listOf(TranscriptLine("me fala a previsão do tempo de amanhã", true)), (live.uiState.value as LiveUiState).lines)
        // The AI has said nothing yet, so nothing can count as echo.
        assertEquals(0, live.echoCount)
        // Heard again right after, word by word with some left out, it is echo.
        session.appendOutputText("me fala a previsão do tempo de amanhã")
        session.onInputTranscript("fala previsão tempo amanhã")
        session.feedAudio(ByteArray(480))
        assertEquals(1, live.echoCount)
    }

    @Test
    fun guardaIssoKeepsTheAisLastAnswerInGuardados() {
        TestKeyStore.install()
        val c = MeEscutaApp.ContainerAccessor.from(RuntimeEnvironment.getApplication())
        val live = c.liveVoice()
        // A cached last answer, text plus audio bytes, which "guarda isso" saves as the note.
        live.audioCache = kotlin.Pair("Bolo de cenoura: bata três cenouras com três ovos.", ByteArray(4800))
        val session = LiveSessionController(live, false)
        session.onInputTranscript("Guarda isso como bolo da vovó.")
        // As above, audio fed after the request lets the controller act on the transcript.
        session.feedAudio(ByteArray(480))
        // The note is written off the test thread; savedAt turns positive once it is.
        Screen.until { (live.uiState.value as LiveUiState).savedAt > 0 }
        val note = c.documentStore.loadNotes().map { it as Note }.single()
        // The title is the words after "como", without the closing period.
        assertEquals("bolo da vovó", note.title)
        assertEquals("Bolo de cenoura: bata três cenouras com três ovos.", note.text)
        assertTrue(note.hasAudio)
    }

    @Test
    fun guardaIssoKeepsAPhotoJustTakenWithTheAisAnswer() {
        TestKeyStore.install()
        val c = MeEscutaApp.ContainerAccessor.from(RuntimeEnvironment.getApplication())
        // A photo just created is pending, so the saved note takes it along with the answer.
        c.objects.createPending(android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888), "")
        val live = c.liveVoice()
        live.audioCache = kotlin.Pair("É um controle remoto de TV.", ByteArray(4800))
        val session = LiveSessionController(live, false)
        session.onInputTranscript("Guarda isso como controle da sala.")
        session.feedAudio(ByteArray(480))
        Screen.until { (live.uiState.value as LiveUiState).savedAt > 0 }
        assertEquals("Guardei a foto como controle da sala nos Guardados.", (live.uiState.value as LiveUiState).notice)
        val note = c.documentStore.loadNotes().map { it as Note }.single()
        assertEquals("controle da sala", note.title)
        assertTrue(note.text.contains("É um controle remoto de TV.") && note.hasPhoto)
    }

    @Test
    fun withoutAKeyTheAppAsksForOne() {
        val activity = openLive(key = null)
        val message = "Ainda não tem a chave da inteligência artificial. Peça para alguém da família colocar nos ajustes."
        assertEquals(message, spoken(activity))
        assertTrue(Screen.texts(activity).contains(message))
        // Nothing was sent: the missing key stops the conversation before it connects.
        assertTrue(server!!.received.isEmpty())
    }

    @Test
    fun aKeyTheServiceRefusesIsToldWithoutRetrying() {
        val activity = openLive(key = "chave-errada", acceptedKey = "chave-certa")
        assertEquals("A chave da inteligência artificial não foi aceita. Peça para alguém da família conferir nos ajustes.", spoken(activity))
        assertTrue(Screen.texts(activity).contains("A conversa não começou."))
        // A refused key is reported once and never retried.
        assertEquals(0, activity.getViewModel().container.liveVoice().retryCount)
    }

    @Test
    fun aConversationThatFallsIsNotToldAsOneThatDidNotBegin() {
        val activity = openLive(key = "chave-de-teste")
        Screen.until { Screen.texts(activity).contains("IA: Olá! Como posso ajudar?") }
        // Stopping the server after the greeting makes the conversation fall after it began.
        server!!.stop()
        Screen.until { Screen.texts(activity).contains("Começar de novo") }
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "A conversa parou." in texts && "A conversa com a inteligência artificial caiu. Toque em Começar de novo." in texts)
    }

    @Test
    fun whenTheDaysTimeIsUsedUpTheConversationDoesNotStart() {
        // 29 min 31 s of the 30 minutes used: less than 30 s left.
        val activity = openLive(key = "chave-de-teste", usedSeconds = 29 * 60 + 31)
        val message = "O tempo de conversa com a inteligência artificial de hoje acabou. Amanhã libera de novo. O Conversar normal continua funcionando."
        assertEquals(message, spoken(activity))
        assertTrue(Screen.texts(activity).contains(message))
        assertTrue(server!!.received.isEmpty())
    }

    @Test
    fun withLessThanAMinuteLeftTheScreenSaysSo() {
        // 29 min 10 s used leaves 50 s: under a minute, yet above the 30 s under which the
        // conversation does not start.
        val activity = openLive(key = "chave-de-teste", usedSeconds = 29 * 60 + 10)
        Screen.until { Screen.texts(activity).contains("Pode falar. Estou ouvindo.") }
        assertTrue(Screen.texts(activity).contains("Hoje ainda tem menos de um minuto de conversa com IA."))
    }

    @Test
    fun aConversationThatUsesUpTheDaysTimeSaysSo() {
        // 14 min 10 s left: the conversation's own 14 minutes end it, with less than 30 s of the day left.
        val activity = openLive(key = "chave-de-teste", usedSeconds = 15 * 60 + 50)
        Screen.until { Screen.texts(activity).contains("Pode falar. Estou ouvindo.") }
        // Moves the start 841 s back: 950 s used before plus 841 s elapsed is 1791 of 1800 s,
        // leaving 9 s, under 30 s.
        activity.getViewModel().container.liveVoice().sessionStartTime -= 841_000
        // Said so, not "toque de novo": that tap would be refused.
        val message = "O tempo de conversa com a inteligência artificial de hoje acabou. Amanhã libera de novo. O Conversar normal continua funcionando."
        Screen.until { Screen.texts(activity).contains(message) }
        assertEquals(message, spoken(activity))
    }

    @Test
    fun whenTheDaysTimeIsUsedUpAConversarThatIsTheLiveOneOpensTheOrdinaryConversation() {
        val activity = openLive(key = "chave-de-teste", usedSeconds = 29 * 60 + 31, fromHome = true)
        // Under 30 s left with fromHome, "Conversar" falls back to the ordinary conversation.
        Screen.until { activity.getViewModel().currentScreen == AppRoute.Conversation.INSTANCE }
        assertEquals(AppRoute.Conversation.INSTANCE, activity.getViewModel().currentScreen)
    }
}
