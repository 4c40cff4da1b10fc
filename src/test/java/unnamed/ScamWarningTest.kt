package unnamed

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The scam check (ScamMessageClassifier) and its warning, said before a shared text. */
@RunWith(RobolectricTestRunner::class)
class ScamWarningTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun classifierRules() {
        fun level(text: String, known: Boolean) = ScamMessageClassifier.classify(text, known).level
        // A code request is HIGH whatever else; here with a shortened link from an unknown number.
        assertEquals(RiskLevel.HIGH, level("Oi, me passa o código que chegou por SMS? Entra aqui bit.ly/3xYz", false))
        assertEquals(RiskLevel.NONE, level("Oi vó, chego amanhã para o almoço. Beijos!", true))
        // A suspicious link alone (a .xyz domain) scores under 4 but is ATTENTION.
        assertEquals(RiskLevel.ATTENTION, level("Olha que promoção: https://ofertas-natal.xyz/tv", true))
        // Lighter signs with an unknown sender reach 4 and stay NONE; a weight-2 sign reaches ATTENTION.
        assertEquals(RiskLevel.NONE, level("Urgente: veja www.exemplo.com.br", false))
        assertEquals(RiskLevel.ATTENTION, level("Você foi sorteado no sorteio de natal", false))
    }

    @Test
    fun aSharedScamTextIsSpokenAfterItsWarning() {
        val activity = Screen.launchOnboarded()
        val text = "Oi mãe, troquei de número. Me faz um pix urgente de 500 reais?"
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
        ShadowLooper.idleMainLooper()
        assertEquals("Cuidado: esta mensagem tem sinais fortes de golpe. Antes de tudo, ligue para o número antigo da pessoa. $text",
            shadowOf(activity.getViewModel().container.tts.tts).lastSpokenText)
        // and shown over the screen until "Entendi"
        assertTrue(Screen.texts(activity).contains("Cuidado"))
        Screen.tap(activity, "Entendi")
        assertFalse(Screen.texts(activity).contains("Cuidado"))

        // Left unread, it does not stay over the next, ordinary text shared.
        for (next in listOf(text, "Oi, mãe. Chego às oito.")) {
            activity.handleIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, next))
            ShadowLooper.idleMainLooper()
        }
        assertFalse(Screen.texts(activity).contains("Cuidado"))
    }

    @Test
    fun ouvirMensagensWarnsOfAScamMessageOnlyWhileTheWarningsAreOn() {
        val vm = Screen.launchOnboarded().getViewModel()
        val tts = shadowOf(vm.container.tts.tts)
        for (warn in listOf(true, false)) {
            vm.container.settings.updateSettings { it.with(fraudAlerts = warn) }
            Screen.notify("com.whatsapp", "Paulo", "Oi mãe, troquei de número, me faz um pix urgente")
            tts.clearLastSpokenText()
            vm.runPrimaryQuickAction()
            Screen.until { tts.lastSpokenText.orEmpty().contains("pix urgente") }
            assertEquals(warn, tts.lastSpokenText!!.contains("sinais fortes de golpe"))
            vm.stop()
            ShadowLooper.idleMainLooper()
        }
        // A message of a lower level, scoring as high, does not hide the warning of the graver one after it.
        vm.container.settings.updateSettings { it.with(fraudAlerts = true) }
        Screen.notify("com.whatsapp", "Paulo", "Preciso de 500 reais urgente, veja www.exemplo.com.br")
        Screen.notify("com.whatsapp", "Paulo", "Me passa o código que chegou por SMS")
        tts.clearLastSpokenText()
        vm.runPrimaryQuickAction()
        Screen.until { tts.lastSpokenText.orEmpty().contains("500 reais") }
        assertEquals(tts.lastSpokenText, true, tts.lastSpokenText!!.contains("sinais fortes de golpe"))
        // With a trusted person to call, the call is not offered: no session is listening for the answer.
        vm.stop()
        vm.container.vocabStore.save(ContactRecord(0L, "Beto", "Beto", emptyList(), "11 98888-7777", null, ContactKind.MASCULINE, true, false, 0, null, false, null))
        Screen.notify("com.whatsapp", "Paulo", "Oi mãe, troquei de número, me faz um pix urgente")
        tts.clearLastSpokenText()
        vm.runPrimaryQuickAction()
        Screen.until { tts.lastSpokenText.orEmpty().contains("pix urgente") }
        assertEquals(tts.lastSpokenText, false, tts.lastSpokenText!!.contains("Quer que eu ligue"))
    }
}
