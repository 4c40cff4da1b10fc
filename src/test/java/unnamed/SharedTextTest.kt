package unnamed

import android.content.Intent
import br.com.ixlavo.meescuta.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What other apps hand to MainActivity: shared text is read aloud; LISTEN (the notification's "Ouvir") reads the new messages. */
@RunWith(RobolectricTestRunner::class)
class SharedTextTest {
    @After
    fun closeActivities() = Screen.closeAll()

    private fun deliver(activity: MainActivity, intent: Intent) {
        activity.handleIntent(intent)
        ShadowLooper.idleMainLooper()
    }

    private fun share(text: String) = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    @Test
    fun sharedTextIsSpokenAndBlankTextIsDropped() {
        val activity = Screen.launchOnboarded()
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        val before = tts.spokenTextList.size
        deliver(activity, share("   "))
        assertEquals(before, tts.spokenTextList.size)
        deliver(activity, share("Oi, mãe. Chego às oito."))
        assertEquals("Oi, mãe. Chego às oito.", tts.lastSpokenText)
        // A bill's text: its amount and due date are found as a paper's are, and its reminder offered.
        deliver(activity, share("Conta de luz CEMIG. Total a pagar R$ 123,45. Vencimento 10/08/2031."))
        assertTrue(Screen.texts(activity).contains("Lembrete do vencimento"))
        assertEquals("Pagar conta de luz", activity.getViewModel().reminder!!.draft.title)
        // Past its due date, no reminder that would never ring is offered.
        deliver(activity, share("Conta de luz CEMIG. Total a pagar R$ 123,45. Vencimento 10/08/2020.\n836500000012345001380015000000000001123456"))
        assertEquals(null, activity.getViewModel().reminder)
        // Its main points name no button that is not there, and do not deny reading the barcode the text read.
        Screen.tap(activity, "Pontos principais")
        val points = tts.lastSpokenText!!
        assertTrue(points, points.contains("Tem um código de barras para pagamento.") && !points.contains("Lembrete") && !points.contains("não leio"))
        // A text longer than the engine takes at once (4000 characters) is said whole, a piece at a time.
        val long = (1..120).joinToString(" ") { "Esta é a frase número $it do texto." }
        deliver(activity, share(long))
        Screen.pass(500)
        val pieces = tts.spokenTextList.takeLastWhile { !it.startsWith("Pontos principais") }
        assertTrue(pieces.all { it.length <= 4000 })
        assertEquals(long, pieces.joinToString(""))
        // With no sentence to end a piece at, it is cut between words.
        val plain = (1..800).joinToString(" ") { "palavra$it" }
        deliver(activity, share(plain))
        Screen.pass(500)
        val parts = tts.spokenTextList.takeLastWhile { !it.startsWith("Esta é") }
        assertTrue(parts.size > 1 && parts.dropLast(1).all { it.endsWith(" ") })
    }

    @Test
    fun aTextSharedBeforeThePhonesVoiceAnswersIsSaidWhenItDoes() {
        val activity = Screen.launchOnboarded()
        val voice = activity.getViewModel().container.tts
        val engine = shadowOf(voice.tts)
        // The app started by the share: the engine is not bound yet and refuses to speak.
        org.robolectric.util.ReflectionHelpers.setField(engine, "shutdown", true)
        deliver(activity, share("Oi, mãe. Chego às oito."))
        org.robolectric.util.ReflectionHelpers.setField(engine, "shutdown", false)
        engine.onInitListener.onInit(android.speech.tts.TextToSpeech.SUCCESS)
        assertEquals("Oi, mãe. Chego às oito.", engine.lastSpokenText)
        // Refused by an engine that had answered (its service died): nothing goes on waiting for it.
        org.robolectric.util.ReflectionHelpers.setField(engine, "shutdown", true)
        deliver(activity, share("Outro recado."))
        assertEquals(false, voice.speaking.value)
        // Nor is a message it did not say taken as heard.
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        activity.getViewModel().openRoute(AppRoute.Messages.INSTANCE)
        Screen.until { "Maria" in Screen.texts(activity) }
        Screen.tap(activity, "Maria")
        Screen.pass(1000)
        assertEquals(1, activity.getViewModel().container.messages.unheardCount.value)
    }

    @Test
    fun explicarComIaTriedAgainAfterAFailureShowsOnlyItsAnswer() {
        TestKeyStore.install()
        val container = br.com.ixlavo.meescuta.MeEscutaApp.ContainerAccessor.from(org.robolectric.RuntimeEnvironment.getApplication())
        // Nothing answers at first (a port on this machine with no service).
        container.localAi.prefs.edit().putString("servidorIa", "http://127.0.0.1:9").commit()
        container.aiProviders.prefs.edit().putString("keyEnc", container.aiProviders.cipher.encrypt("chave-de-teste")).commit()
        container.settings.prefs.edit().putBoolean("aiEnabled", true).commit()
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        deliver(activity, share("Conta de luz. Vence dia 10."))
        Screen.tap(activity, "Explicar com IA")
        Screen.until { vm.notice.value != null }
        val server = AiServer("É a conta de luz. Vence dia 10.").start()
        try {
            container.localAi.prefs.edit().putString("servidorIa", server.url).commit()
            Screen.tap(activity, "Explicar com IA")
            Screen.until { vm.aiExplanation.value != null }
            assertEquals(null, vm.notice.value)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aLateExplanationIsNotShownUnderAnotherTextNorSaidOverAnotherScreen() {
        TestKeyStore.install()
        val container = br.com.ixlavo.meescuta.MeEscutaApp.ContainerAccessor.from(org.robolectric.RuntimeEnvironment.getApplication())
        container.aiProviders.prefs.edit().putString("keyEnc", container.aiProviders.cipher.encrypt("chave-de-teste")).commit()
        container.settings.prefs.edit().putBoolean("aiEnabled", true).commit()
        // A service that has taken the request and not answered yet; closed, the request fails.
        fun slowService() = java.net.ServerSocket(0, 5, java.net.InetAddress.getLoopbackAddress()).also {
            container.localAi.prefs.edit().putString("servidorIa", "http://127.0.0.1:${it.localPort}").commit()
        }
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        deliver(activity, share("Oi, mãe. Chego às oito."))
        var service = slowService()
        // "Explicar com IA" (its action, the tests' taps wait for the screen to rest, which it does not while it asks).
        vm.explainText()
        // Another text shared meanwhile: the first text's answer is not this one's.
        deliver(activity, share("Conta de luz. Vence dia 10."))
        service.close()
        Screen.pass(1000)
        assertEquals(null, vm.notice.value)
        // The screen left meanwhile: the answer stays with its text, not said over Home.
        service = slowService()
        vm.explainText()
        vm.goBack()
        service.close()
        Screen.until { vm.notice.value != null }
        assertTrue(vm.notice.value != shadowOf(container.tts.tts).lastSpokenText)
    }

    @Test
    fun listenActionReadsTheNewMessagesOneAtATime() {
        val activity = Screen.launchOnboarded()
        val container = activity.getViewModel().container
        Screen.notify("com.whatsapp", "Maria", "Oi, vou passar aí amanhã")
        Screen.notify("com.whatsapp", "João", "Me liga")
        deliver(activity, Intent("br.com.ixlavo.meescuta.action.LISTEN"))
        assertEquals("Mensagem de Maria: Oi, vou passar aí amanhã Tem mais uma. Quer ouvir?", shadowOf(container.tts.tts).lastSpokenText)
        assertEquals(1, container.messages.unheardCount.value)
        deliver(activity, Intent("br.com.ixlavo.meescuta.action.LISTEN"))
        assertEquals("Mensagem de João: Me liga Quer responder?", shadowOf(container.tts.tts).lastSpokenText)
        // A group's, each after its sender.
        Screen.notify("com.whatsapp", "Ana", "Bom dia a todos", conversation = "Família")
        Screen.notify("com.whatsapp", "Beto", "Bom dia!", conversation = "Família")
        // A reading cut off ("Conversar" stops the voice) leaves the group's messages new, and the next press reads them again.
        val tts = shadowOf(container.tts.tts)
        val engine = tts.utteranceProgressListener
        container.tts.tts.setOnUtteranceProgressListener(object : android.speech.tts.UtteranceProgressListener() {
            override fun onStart(id: String) = engine.onStart(id)
            override fun onDone(id: String) {}
            @Deprecated("") override fun onError(id: String) = engine.onError(id)
        })
        deliver(activity, Intent("br.com.ixlavo.meescuta.action.LISTEN"))
        container.tts.stop()
        Screen.pass(500)
        assertEquals(2, container.messages.unheardCount.value)
        container.tts.tts.setOnUtteranceProgressListener(engine)
        deliver(activity, Intent("br.com.ixlavo.meescuta.action.LISTEN"))
        assertTrue(shadowOf(container.tts.tts).lastSpokenText!!.startsWith("Duas mensagens no grupo Família. Ana: Bom dia a todos Beto: Bom dia!"))
    }
}
