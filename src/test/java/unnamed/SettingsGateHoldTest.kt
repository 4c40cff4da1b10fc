package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.test.core.app.ApplicationProvider
import br.com.ixlavo.meescuta.MeEscutaApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The family's hold on the settings gate, and the family grid's tap on a contact. */
@RunWith(RobolectricTestRunner::class)
class SettingsGateHoldTest {
    @Test
    fun holdingTheBarUntilFullOpensTheSettingsForTenMinutes() {
        TestKeyStore.install()
        val vm = MainViewModel(ApplicationProvider.getApplicationContext<MeEscutaApp>())
        val hold = mutableFloatStateOf(0f)
        var buzzed = 0
        val haptic = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
                buzzed++
            }
        }
        val before = System.currentTimeMillis()
        // Robolectric's paused clock would hold currentTimeMillis still: the timer runs on real time.
        runBlocking { HoldTimerCoroutine(hold, haptic, vm).run() }

        assertEquals(1f, hold.floatValue)
        assertEquals(1, buzzed)
        assertEquals(AppRoute.Settings2.INSTANCE, vm.currentScreen)
        assertTrue(vm.lockUntil.longValue >= before + 600_000L)
    }

    @Test
    fun tappingAContactSelectsItAndAsksWhatToDo() {
        TestKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<MeEscutaApp>()
        val vm = MainViewModel(app)
        val maria = ContactRecord(
            7L, "Maria", "minha filha", emptyList(), "11999990000", null, ContactKind.FEMININE,
            false, false, 0, "minha filha", false, null,
        )
        val selected = mutableStateOf<ContactRecord?>(null)
        ConfirmCallAction(maria, vm, selected).invoke()

        assertEquals(maria, selected.value)
        assertEquals(
            "Você quer ligar ou mandar uma mensagem para sua filha?",
            shadowOf(vm.container.tts.tts).lastSpokenText,
        )
    }
}
