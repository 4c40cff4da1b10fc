package br.com.ixlavo.meescuta

import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AiProvider
import unnamed.GeminiSpeech
import unnamed.Recurrence
import unnamed.Reminder
import unnamed.ReminderCategory
import unnamed.ReminderFormatter
import unnamed.TestKeyStore

@RunWith(RobolectricTestRunner::class)
class ReminderVoicesTest {
    @Test
    fun remindersReadAloudArePreparedInTheNaturalVoiceOnlyWhenItIsAllowed() = runBlocking {
        TestKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<MeEscutaApp>()
        val container = MeEscutaApp.ContainerAccessor.from(app)
        val at = LocalTime.of(8, 0)
        val medicine = Reminder(0L, "Losartana", ReminderCategory.MEDICINE, "", null, null, listOf(at),
            Recurrence.Daily.INSTANCE, LocalDate.now(), null, 0, true, true, true, true, emptySet(), 0L, null)
        container.reminderStore.save(medicine)
        container.reminderStore.save(medicine.copy(title = "Calado", voice = false))
        assertEquals("Hora do remédio: Losartana. Quando tomar, toque em Já tomei.",
            ReminderFormatter.buildReminderMessage(medicine, LocalDate.now().atTime(at)))

        // The natural voice is off by default: nothing is prepared.
        assertNull(container.prepareReminderVoices())

        // Turned on, with a Gemini key saved; the voice service's address is a port of this
        // machine where nothing answers, so the one text read aloud is asked for and not had.
        container.settings.prefs.edit().putBoolean("aiEnabled", true).commit()
        container.settings.state.value = container.settings.loadSettings()
        container.aiProviders.prefs.edit().putString("keyEnc", container.aiProviders.cipher.encrypt("chave-de-teste")).commit()
        container.localAi.prefs.edit().putString("servidorIa", "http://127.0.0.1:9").commit()
        assertEquals(AiProvider.GEMINI, container.aiProviders.providersWithKeys().single())
        assertEquals(GeminiSpeech.Prepared(0, 1, true), container.prepareReminderVoices())
    }
}
