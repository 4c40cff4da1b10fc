package unnamed

import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import br.com.ixlavo.meescuta.MainActivity
import br.com.ixlavo.meescuta.MeEscutaApp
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
 * "Conversar" hands a request it does not know to the AI (CommandWithTimeout, AppContainer.askAi,
 * here the stand-in AiServer) and answers the command the AI turns it into.
 */
@RunWith(RobolectricTestRunner::class)
class AiAskTest {
    @After
    fun closeActivities() = Screen.closeAll()

    private lateinit var server: AiServer

    @After
    fun stopServer() = server.stop()

    /** The voice session, with the AI stand-in answering [answer]; [key] saved and the AI on, if given. */
    private fun converse(answer: String, key: String?): MainActivity {
        TestKeyStore.install()
        server = AiServer(answer).start()
        val container = MeEscutaApp.ContainerAccessor.from(RuntimeEnvironment.getApplication())
        container.localAi.prefs.edit().putString("servidorIa", server.url).commit()
        if (key != null) {
            container.aiProviders.prefs.edit().putString("keyEnc", container.aiProviders.cipher.encrypt(key)).commit()
            container.settings.prefs.edit().putBoolean("aiEnabled", true).commit()
        }
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        val activity = Screen.launchOnboarded()
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Says [text] to the listening recogniser and returns what the app says back. */
    private fun say(activity: MainActivity, text: String): String? {
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        tts.clearLastSpokenText()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
        Screen.until { tts.lastSpokenText != null }
        return tts.lastSpokenText
    }

    @Test
    fun aRequestTheSessionDoesNotKnowIsAnsweredThroughTheAi() {
        // The command is the assistant's own ("tem mensagem nova"), answered as if it had been said.
        val activity = converse("Comando: tem mensagem nova.", key = "chave-de-teste")
        assertEquals("Não tem mensagem nova.", say(activity, "quero escutar o que o pessoal me mandou"))
        val prompt = server.asked.single().getJSONArray("contents").getJSONObject(0)
            .getJSONArray("parts").getJSONObject(0).getString("text")
        assertTrue(prompt.endsWith("Pedido: quero escutar o que o pessoal me mandou"))

        // With OpenAI chosen and only its key saved, the request goes to OpenAI.
        val container = activity.getViewModel().container
        container.aiProviders.prefs.edit().clear().commit()
        container.saveAiKey(AiProvider.OPENAI, "chave-openai")
        container.settings.updateSettings { it.with(aiProvider = AiProvider.OPENAI) }
        activity.handleIntent(Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        assertEquals("Não tem mensagem nova.", say(activity, "quero escutar o que o pessoal me mandou"))
        assertEquals(2, server.asked.size)
    }

    @Test
    fun anAiThatDoesNotAnswerIsGivenUpAfterNineSeconds() {
        val activity = converse("Comando: tem mensagem nova.", key = "chave-de-teste")
        // A service that takes the request and never answers (the app would wait 30 s for it).
        val silent = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
        silent.createContext("/") { }
        silent.start()
        try {
            activity.getViewModel().container.localAi.prefs.edit().putString("servidorIa", "http://127.0.0.1:${silent.address.port}").commit()
            val asked = android.os.SystemClock.uptimeMillis()
            assertEquals("Não entendi bem. Pode repetir?", say(activity, "quero escutar o que o pessoal me mandou"))
            // Given up when the 9 s run out, not before them and not at the client's 30 s.
            assertTrue(android.os.SystemClock.uptimeMillis() - asked in 9_000L..12_000L)
        } finally {
            silent.stop(0)
        }
    }

    @Test
    fun withoutAKeyOrWithNadaTheRequestIsNotUnderstood() {
        // No key saved: the AI is not asked.
        val activity = converse("NADA", key = null)
        assertEquals("Não entendi bem. Pode repetir?", say(activity, "me fala a hora por favor"))
        assertTrue(server.asked.isEmpty())
        // A key saved and the AI on, but the AI finds no command in the request.
        val container = activity.getViewModel().container
        container.aiProviders.prefs.edit().putString("keyEnc", container.aiProviders.cipher.encrypt("chave-de-teste")).commit()
        container.settings.prefs.edit().putBoolean("aiEnabled", true).commit()
        container.settings.state.value = container.settings.loadSettings()
        assertEquals("Desculpa, não peguei. Fala de novo?", say(activity, "quanto custa o remédio"))
        assertEquals(1, server.asked.size)
    }
}
