package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The app started as the system starts it (the Application, then MainActivity) shows the guided
 * setup on a fresh install; its nine steps tapped through end it, and Home is next, with its
 * buttons.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun tappingThroughTheGuidedSetupCompletesItAndOpensHome() {
        val activity = Screen.launch()
        val vm = activity.getViewModel()
        assertFalse(vm.container.settings.getSettings().onboardingDone)
        ShadowLooper.idleMainLooper()
        assertTrue(Screen.texts(activity).contains("Configuração guiada"))
        assertTrue(Screen.texts(activity).contains("Olá!"))

        // The family step's "Cadastrar agora" opens "Minha família" over the setup; back, the setup goes on from that step.
        repeat(7) { Screen.tap(activity, "Continuar") }
        Screen.tap(activity, "Cadastrar agora")
        assertTrue(Screen.texts(activity).contains("Minha família"))
        vm.goBack()
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Continuar")
        assertTrue(Screen.texts(activity).contains("Pronto!"))
        Screen.tap(activity, "Começar a usar")

        assertTrue(vm.container.settings.getSettings().onboardingDone)
        assertEquals(AppRoute.Home.INSTANCE, vm.currentScreen)
        ShadowLooper.idleMainLooper()
        assertTrue(Screen.texts(activity).contains("Ouvir mensagens"))
        assertTrue(Screen.texts(activity).contains("Conversar"))
    }

    @Test
    fun aScreenOpenedFromOutsideDuringTheSetupShowsOnceItEnds() {
        val activity = Screen.launch()
        activity.handleIntent(android.content.Intent("br.com.ixlavo.meescuta.action.FAMILY"))
        ShadowLooper.idleMainLooper()
        assertTrue(Screen.texts(activity).contains("Olá!"))

        // "Cadastrar agora" opens it over the setup all the same; back, the setup goes on, and ends on the screen asked for.
        repeat(7) { Screen.tap(activity, "Continuar") }
        Screen.tap(activity, "Cadastrar agora")
        assertTrue(Screen.texts(activity).contains("Minha família"))
        activity.getViewModel().goBack()
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Continuar")
        Screen.tap(activity, "Começar a usar")
        assertEquals(AppRoute.Family.INSTANCE, activity.getViewModel().currentScreen)
    }

    @Test
    fun aPaperSharedDuringTheSetupIsReadOnceItEnds() {
        val activity = Screen.launch()
        val tts = org.robolectric.Shadows.shadowOf(activity.getViewModel().container.tts.tts)
        val bill = TestDocuments.png(listOf("Conta de energia elétrica", "Vencimento: 10/08/2031", "Total a pagar: R$ 123,45"))
        // Shared after the setup's "Cadastrar agora" and back, too.
        repeat(7) { Screen.tap(activity, "Continuar") }
        Screen.tap(activity, "Cadastrar agora")
        activity.getViewModel().goBack()
        activity.handleIntent(android.content.Intent(android.content.Intent.ACTION_SEND).setType("image/png")
            .putExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri.fromFile(bill)))
        Screen.pass(3000)
        assertFalse(tts.spokenTextList.toString(), tts.spokenTextList.any { "Conta de energia" in it })
        // Back at the setup steps it back, and the paper still waits.
        activity.onBackPressedDispatcher.onBackPressed()
        repeat(2) { Screen.tap(activity, "Continuar") }
        Screen.tap(activity, "Começar a usar")
        Screen.until { tts.spokenTextList.any { "Conta de energia" in it } }
        assertTrue(tts.spokenTextList.toString(), tts.spokenTextList.any { "Conta de energia" in it })
    }

    @Test
    fun backAtTheSetupsFirstStepIsNotHeldByAScreenWaitingUnderIt() {
        val activity = Screen.launch()
        activity.getViewModel().openRoute(AppRoute.Camera2.INSTANCE)
        ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // The next back closes the app.
        assertFalse(activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }

    @Test
    fun theSetupOpenedAgainGoesOnAtItsStepAfterAScreenItOpened() {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        // Ajustes' "Configuração guiada".
        vm.navigate(AppRoute.Onboarding.INSTANCE)
        ShadowLooper.idleMainLooper()
        repeat(7) { Screen.tap(activity, "Continuar") }
        Screen.tap(activity, "Cadastrar agora")
        assertEquals(AppRoute.Family.INSTANCE, vm.currentScreen)
        vm.goBack()
        ShadowLooper.idleMainLooper()
        assertTrue(Screen.texts(activity).contains("Família"))
        // Opened again, it starts at its first step.
        vm.goBack()
        vm.navigate(AppRoute.Onboarding.INSTANCE)
        ShadowLooper.idleMainLooper()
        assertTrue(Screen.texts(activity).contains("Olá!"))
    }

    @Test
    fun theSpeechTestEndsWhenItsStepIsLeft() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val service = android.content.pm.ResolveInfo().apply { serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        org.robolectric.Shadows.shadowOf(app.packageManager).addResolveInfoForIntent(android.content.Intent(android.speech.RecognitionService.SERVICE_INTERFACE), service)
        val activity = Screen.launch()
        repeat(6) { Screen.tap(activity, "Continuar") }
        Screen.tap(activity, "Falar uma frase")
        Screen.tap(activity, "Continuar")
        Screen.pass(3000)
        // The next step ("Família") is not listened to.
        assertEquals(null, org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    }
}
