package unnamed

import android.content.Intent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import br.com.ixlavo.meescuta.MainActivity
import br.com.ixlavo.meescuta.MeEscutaApp
import br.com.ixlavo.meescuta.routine.ReminderReceiver
import android.app.NotificationManager
import java.time.LocalDateTime
import com.android.billingclient.api.a as BillingClient
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import androidx.lifecycle.ViewModelProvider

/**
 * The trial, the purchase and the activation code, seen on the unlock screen of a returning user.
 * The billing stand-in sells nothing and the account server's stand-in refuses everything.
 */
@RunWith(RobolectricTestRunner::class)
class UnlockTest {
    @After
    fun closeActivities() = Screen.closeAll()

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun noPurchase() = BillingClient.setPurchasesForTest(null)

    /** A returning user opens the unlock screen (the settings read again: the app started before the test). */
    private fun openUnlock(): MainActivity {
        TestKeyStore.install()
        app.getSharedPreferences("meescuta_settings", 0).edit().putBoolean("onboardingDone", true).commit()
        MeEscutaApp.ContainerAccessor.from(app).settings.let { s -> s.updateSettings { s.loadSettings() } }
        // Robolectric drops the main looper's messages between tests: a run or a frame Compose's
        // main dispatcher had posted may never come, and it would wait for it for good.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(main.choreographer, "mFrameScheduled", false)
        ReflectionHelpers.setField(main, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(main, "scheduledFrameDispatch", false)
        // The view-model factory is a process-wide singleton holding the first test's application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        return Screen.launchOnboarded().also {
            it.getViewModel().openRoute(AppRoute.Unlock.INSTANCE)
            waitFor(it, "Desbloquear")
        }
    }

    /** Lets the main looper run and the next frames draw. */
    private fun frames() {
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    private fun waitFor(activity: MainActivity, text: String) {
        repeat(200) {
            frames()
            if (Screen.texts(activity).contains(text)) return
            Thread.sleep(20)
        }
        throw AssertionError("'$text' never showed: ${Screen.texts(activity)}")
    }

    @Test
    fun theTrialRunsFromTheFirstStart() {
        val activity = openUnlock()
        assertTrue(Screen.texts(activity).contains("Teste grátis: faltam sete dias"))
        assertTrue(activity.getViewModel().container.isVoiceAllowed(SourceType.APP))
    }

    @Test
    fun pastTheTrialTheAppIsLockedAndAPurchaseAttemptStaysUnpaid() {
        app.getSharedPreferences("meescuta_license", 0).edit()
            .putLong("firstRunAt", System.currentTimeMillis() - 8 * 86_400_000L).commit()
        val activity = openUnlock()
        val container = activity.getViewModel().container
        assertTrue(Screen.texts(activity).contains("O teste grátis de 7 dias terminou."))
        assertFalse(container.isVoiceAllowed(SourceType.APP))

        Screen.tap(activity, "Liberar para sempre")
        frames()
        assertTrue(Screen.texts(activity).contains("Não deu certo o pagamento agora. Tente de novo daqui a pouco."))
        assertEquals(LicenseState.EXPIRED, LicenseManager.licenseStatus(container.licenseManager).state)
        // Past the trial the app does not read or talk: "Ouvir mensagens" and "Conversar" open this screen, and so does "Ouvir mensagens" in "Mais opções".
        val vm = activity.getViewModel()
        for ((button, inMenu) in listOf("Ouvir mensagens" to false, "Conversar" to false, "Ouvir mensagens" to true)) {
            vm.openRoute(AppRoute.Home.INSTANCE)
            frames()
            if (inMenu) Screen.tapInMenu(activity, button) else Screen.tap(activity, button)
            frames()
            assertEquals(AppRoute.Unlock.INSTANCE, vm.currentScreen)
        }
        assertFalse(container.conversation.state.value.active)
        // Nor does a conversation's "Responder" in the messages list.
        Screen.notify("com.whatsapp", "Ana", "Oi, tudo bem?")
        vm.openRoute(AppRoute.Messages.INSTANCE)
        Screen.until { "Responder" in Screen.texts(activity) }
        Screen.tap(activity, "Responder")
        frames()
        assertEquals(AppRoute.Unlock.INSTANCE, vm.currentScreen)
        assertFalse(container.conversation.state.value.active)
        // Nor does the AI talk live ("Conversar com IA").
        vm.openRoute(AppRoute.Live.INSTANCE)
        frames()
        assertEquals(AppRoute.Unlock.INSTANCE, vm.currentScreen)
        // Nor does it read what is shared to it.
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Oi, mãe. Chego às oito."))
        frames()
        assertEquals(null, shadowOf(container.tts.tts).lastSpokenText)
        // Nor does a paper's reminder offer open the voice session.
        val bill = TestDocuments.png(listOf("Conta de energia elétrica", "Vencimento: 10/08/2031", "Total a pagar: R$ 123,45"))
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(bill)))
        Screen.until { vm.reminder != null }
        frames()
        Screen.tap(activity, "Lembrete do vencimento")
        assertEquals(AppRoute.Unlock.INSTANCE, vm.currentScreen)
        assertFalse(container.conversation.state.value.active)
        // A reminder's alarm, though set to be said aloud, shows its notification and says nothing.
        val at = LocalDateTime.now().withSecond(0).withNano(0)
        val id = container.reminderStore.save(Reminder(0L, "Dentista", ReminderCategory.APPOINTMENT, "", null, null,
            listOf(at.toLocalTime()), Recurrence.Once.INSTANCE, at.toLocalDate(), null, 0, true, true, true, true, emptySet(), 0L, null))
        app.sendBroadcast(Intent(app, ReminderReceiver::class.java).setAction("br.com.ixlavo.meescuta.reminder.ALERT")
            .putExtra("id", id).putExtra("snooze", false).putExtra("occurrence", at.toString()))
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        Screen.until { nm.getNotification(3000 + id.toInt()) != null }
        Thread.sleep(300)
        frames()
        assertEquals(null, shadowOf(container.tts.tts).lastSpokenText)
        // Nor does a saved note's recorded AI voice play ("Ouvir" in Guardados).
        val note = NoteStore.`addNote$default`(container.documentStore, "Controle da TV", "Aperte o botão vermelho.", NoteSource.MANUAL, null, null, 24)
        container.documentStore.saveAudio(note, ByteArray(48_000))
        var played = 0
        val speaker = org.robolectric.shadows.ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played += data.size }
        org.robolectric.shadows.ShadowAudioTrack.addAudioDataListener(speaker)
        try {
            vm.openRoute(AppRoute.Saved.INSTANCE)
            Screen.until { "Controle da TV" in Screen.texts(activity) }
            Screen.tap(activity, "Ouvir")
            Screen.pass(1500)
            assertEquals(0, played)
        } finally {
            org.robolectric.shadows.ShadowAudioTrack.removeAudioDataListener(speaker)
        }
    }

    @Test
    fun anActivationCodeTheServerRefusesGetsTheAppsMessage() {
        AccountServerStandIn.start().use { server ->
            app.getSharedPreferences("meescuta_conta", 0).edit().putString("servidor", server.url()).commit()
            val activity = openUnlock()
            val field = Screen.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!(AnnotatedString("123456789"))
            Screen.tap(activity, "Ativar código")
            waitFor(activity, "Não achei esse código. Confira os números.")
            val container = activity.getViewModel().container
            assertFalse(container.localAi.isSignedIn())
            assertEquals(LicenseState.TRIAL, LicenseManager.licenseStatus(container.licenseManager).state)
            // Opened again later, the card does not show an earlier answer (this one, or another screen's) under an empty field.
            activity.getViewModel().openRoute(AppRoute.Home.INSTANCE)
            frames()
            activity.getViewModel().openRoute(AppRoute.Unlock.INSTANCE)
            waitFor(activity, "Desbloquear")
            frames()
            assertFalse(Screen.texts(activity).contains("Não achei esse código. Confira os números."))
        }
    }

    @Test
    fun aPurchaseTheStoreReportsUnlocksTheApp() {
        BillingClient.setPurchasesForTest(listOf(PurchaseRecord(
            """{"productId":"desbloqueio_vitalicio","purchaseState":1,"acknowledged":true,"purchaseToken":"t"}""")))
        val activity = openUnlock()
        assertTrue(Screen.texts(activity).any { it.startsWith("Pronto! O Voz Mira está liberado para sempre.") })
        assertEquals(LicenseState.UNLOCKED, LicenseManager.licenseStatus(activity.getViewModel().container.licenseManager).state)
    }
}
