package unnamed

import android.content.ContentValues
import androidx.test.core.app.ApplicationProvider
import br.com.ixlavo.meescuta.MeEscutaApp
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The job MainActivity.onResume launches (MaybeSuggestCoroutine): nothing on a fresh install; an
 * unfinished tutorial first; a habit of calling a family contact at one part of the day once the
 * tutorial is muted with a "nao_sugerir:" memory.
 */
@RunWith(RobolectricTestRunner::class)
class SuggestionJobTest {
    private lateinit var vm: MainViewModel

    @Before
    fun open() {
        TestKeyStore.install()
        vm = MainViewModel(ApplicationProvider.getApplicationContext<MeEscutaApp>())
    }

    private fun runJob(now: Long) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val job = MaybeSuggestCoroutine(vm, now, null) as suspend CoroutineScope.() -> Unit
        job()
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun picksATutorialThenAHabitAndMovesTheTimestampOnlyWhenOneIsShown() {
        val c = vm.container
        val db = c.database.writableDatabase

        runJob(1_000L)
        assertNull(vm.currentSuggestion.value)
        assertEquals(0L, c.settings.getSettings().lastSuggestionAt)

        db.insert("tutorial_progress", null, ContentValues().apply {
            put("tutorial_id", "whatsapp_audio"); put("step", 2); put("total", 5); put("updated_at", 1L)
        })
        runJob(2_000L)
        val tutorial = vm.currentSuggestion.value as Suggestion
        assertEquals("tutorial:whatsapp_audio", tutorial.id)
        assertEquals("Você quer continuar aprendendo: mandar áudio no WhatsApp?", tutorial.text)
        assertEquals(2_000L, c.settings.getSettings().lastSuggestionAt)
        // "Sim": the lesson opens (at its saved step).
        vm.acceptSuggestion()
        assertEquals(AppRoute.Tutorial("whatsapp_audio"), vm.currentScreen)

        val id = db.insert("contacts", null, ContentValues().apply {
            put("display_name", "Ana"); put("spoken_name", "minha filha"); put("created_at", 1L)
        })
        c.vocabStore.reload()
        for ((hour, n) in listOf(8 to 3, 10 to 3, 20 to 1)) {
            db.execSQL("INSERT INTO call_stats(contact_hash, hour, n) VALUES(?, ?, ?)", arrayOf(sha256("contato|$id"), hour, n))
        }
        AssistantDatabase.storeMemory(c.wordStore, MemoryKind.NOTE, "nao_sugerir:tutorial:whatsapp_audio", "sim")
        vm.currentSuggestion.value = null
        runJob(3_000L)
        val habit = vm.currentSuggestion.value as Suggestion
        assertEquals("habit:call:sua filha", habit.id)
        assertEquals("Você costuma ligar para sua filha de manhã. Quer que eu crie um lembrete?", habit.text)
        assertEquals(3_000L, c.settings.getSettings().lastSuggestionAt)
        // "Sim": the reminder it offers to create is made in a new reminder's form.
        vm.acceptSuggestion()
        assertEquals(AppRoute.ReminderEdit(null, ReminderCategory.OTHER.name), vm.currentScreen)
        // "Sugestões pela rotina" turned off: the suggestion Home shows goes at once.
        vm.currentSuggestion.value = habit
        vm.setSuggestionsEnabled(false)
        assertNull(vm.currentSuggestion.value)
    }
}
