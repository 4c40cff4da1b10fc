/*
 * Robolectric tests of the copied-message route. Each test fills the clipboard, launches an
 * onboarded activity, opens AppRoute.CopiedText through the view model and taps "Ler mensagem
 * copiada". It then checks the screen's texts and what the shadowed TextToSpeech last said or
 * whether it was stopped. Screen work that does not finish within one looper idle is awaited
 * through settle, and each test ends with Screen.closeAll.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The copied-message screen: the clipboard's message is shown, read aloud, and saved for later. */
@RunWith(RobolectricTestRunner::class)
class CopiedTextTest {
    @After
    fun closeActivities() = Screen.closeAll()

    /**
     * Polls until done() holds, idling the main looper every 20 ms for at most 20 s. It returns
     * quietly at the deadline, so a timeout shows up only in the caller's next assertion or tap.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun whileTheMessageIsSaidPararStopsIt() {
        // The clipboard is filled before the route opens, so the screen has a message to read as
        // soon as it is shown.
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("texto", "[08:15, 18/12/2026] Rita: A consulta ficou para amanhã cedo."))
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        // The voice is still speaking: its end is never reported.
        val tts = shadowOf(vm.container.tts.tts)
        val engine = tts.utteranceProgressListener
        // Only onStart and onError are passed on to the engine's own listener, so the utterance is
        // reported as begun but never as finished.
        vm.container.tts.tts.setOnUtteranceProgressListener(object : android.speech.tts.UtteranceProgressListener() {
            override fun onStart(id: String) = engine.onStart(id)
            override fun onDone(id: String) {}
            @Deprecated("") override fun onError(id: String) = engine.onError(id)
        })
        vm.openRoute(AppRoute.CopiedText.INSTANCE)
        // The route change is run on the main looper before the tap, so the button is on screen
        // when Screen.tap looks for it.
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Ler mensagem copiada")
        // Waits for "Parar" to appear on screen before tapping it.
        settle { Screen.texts(activity).contains("Parar") }
        // "Parar" there is GuideScreenKt's ClickAction kind 1 (onUserInteraction): the voice stops.
        Screen.tap(activity, "Parar")
        assertTrue(tts.isStopped)
    }

    @Test
    fun copiedMessageIsReadAndSaved() {
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("texto", "[10:32, 05/03/2024] Maria: Chego às oito."))
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        vm.openRoute(AppRoute.CopiedText.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Ler mensagem copiada")
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("Chego às oito.") && texts.contains("Maria"))
        // Only the message body is spoken. The bracketed time and date and the "Maria:" prefix are
        // not spoken, though the sender's name is still shown on screen.
        assertEquals("Chego às oito.", shadowOf(vm.container.tts.tts).lastSpokenText)

        // The reading is stopped before "Guardar" is tapped.
        vm.stop()
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Guardar")
        settle { Screen.texts(activity).contains("Guardado") }
        // The same message pasted again is still the one kept.
        Screen.tap(activity, "Colar outra")
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Guardado"))
        vm.openRoute(AppRoute.Saved.INSTANCE)
        // Texts starting with "Mensagem de " mark a saved entry on the Saved screen; the test
        // waits for one before looking for the body.
        settle { Screen.texts(activity).any { it.startsWith("Mensagem de ") } }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Chego às oito."))

        // Once the note is deleted, the message is no longer "Guardado" and can be kept again.
        Screen.tap(activity, "Apagar")
        Screen.tap(activity, "Apagar")
        // The deletion counts as done only once the saved list shows its empty text.
        settle { Screen.texts(activity).contains("Nada guardado ainda.") }
        vm.openRoute(AppRoute.CopiedText.INSTANCE)
        settle { Screen.texts(activity).contains("Guardar") }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Guardar"))
        Screen.tap(activity, "Guardar")
        settle { Screen.texts(activity).contains("Guardado") }
        // Pasted again after the app closed, it is still that note, not kept a second time.
        Screen.closeAll()
        val again = Screen.launchOnboarded()
        again.getViewModel().openRoute(AppRoute.CopiedText.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(again, "Ler mensagem copiada")
        Screen.tap(again, "Guardar")
        settle { Screen.texts(again).contains("Guardado") }
        // Saving the same message again after the restart leaves exactly one note.
        assertEquals(1, again.getViewModel().notes.value.size)
    }
}
