/*
 * UI tests that drive MainActivity on Robolectric and check two things: the text the shadowed
 * TextToSpeech last spoke and the progress rows in the word store. Database and speech work finish
 * off the main thread, so each check polls through await rather than asserting at once. The tests
 * cover resuming a lesson at its saved step with review marks, a touch-opened lesson that
 * interrupts current speech, and a voice-requested lesson that waits for its announcement. They
 * also cover the app tour opened from Home, and Home's suggestion of an unfinished lesson, which
 * quiet hours hold back and which a recent suggestion keeps from being repeated.
 */
package unnamed

import android.content.ContentValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * "Professor Digital": a lesson picked from the list is said step by step, its step is saved, and
 * opened again it goes on where the user left it.
 */
@RunWith(RobolectricTestRunner::class)
class TutorialsTest {
    @After
    fun closeActivities() = Screen.closeAll()

    /** Runs the main looper until [done] (the database work runs on background threads). */
    private fun await(done: () -> Boolean) {
        var steps = 0
        while (!done()) {
            // Each pass sleeps at least 10 ms, so the check gives up with "timed out" after about
            // 2000 passes, roughly 20 seconds at minimum.
            check(++steps < 2000) { "timed out" }
            Thread.sleep(10)
            // The sleep lets background threads progress, and idling then delivers whatever they
            // posted to the main thread.
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aLessonIsSpokenStepByStepAndReopensAtTheSavedStep() {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val tts = shadowOf(vm.container.tts.tts)
        val photo = TutorialCatalog.tutorials.first { it.id == "whatsapp_photo" }
        vm.openRoute(AppRoute.Tutorials.INSTANCE)
        await { Screen.texts(activity).contains(photo.title) }

        Screen.tap(activity, photo.title)
        // Steps are counted from zero in code, so steps[0] is the one shown as "Passo 1 de 4".
        await { tts.lastSpokenText == photo.steps[0].text }
        assertTrue(Screen.texts(activity).contains("Passo 1 de 4"))
        Screen.tap(activity, "Próximo")
        await { tts.lastSpokenText == photo.steps[1].text }
        // The saved step is also zero-based: step 1 after one "Próximo" is the row the list
        // reports as "Parou no passo 2 de 4".
        await { vm.container.wordStore.loadTutorialProgress().any { it.tutorialId == photo.id && it.step == 1 } }

        activity.onBackPressedDispatcher.onBackPressed()
        await { Screen.texts(activity).contains("Parou no passo 2 de 4") }
        // Clearing first means the next await cannot pass on text left over from before leaving
        // the lesson.
        tts.clearLastSpokenText()
        Screen.tap(activity, photo.title)
        await { tts.lastSpokenText == photo.steps[1].text }
        assertTrue(Screen.texts(activity).contains("Passo 2 de 4"))
        assertEquals(AppRoute.Tutorial(photo.id), vm.currentScreen)

        // A step marked for review ("Não achei" twice) stays marked when the lesson is opened again.
        repeat(2) { Screen.tap(activity, "Não achei") }
        // The second "Não achei" in a row marks the step, and the mark is stored as outdated on
        // the progress row.
        await { tts.lastSpokenText.endsWith("Eu marquei este passo para revisar.") }
        await { vm.container.wordStore.loadTutorialProgress().any { it.tutorialId == photo.id && it.step == 1 && it.outdated } }
        // Going back a step is not passing it.
        Screen.tap(activity, "Passo anterior")
        // Stepping back only speaks step 0 again; the list below still shows the warning that the
        // screen may have changed.
        await { tts.lastSpokenText == photo.steps[0].text }
        activity.onBackPressedDispatcher.onBackPressed()
        await { Screen.texts(activity).contains("A tela pode ter mudado — peça ajuda") }
        tts.clearLastSpokenText()
        Screen.tap(activity, photo.title)
        await { tts.lastSpokenText == photo.steps[1].text }
        Screen.pass(500)
        activity.onBackPressedDispatcher.onBackPressed()
        await { Screen.texts(activity).contains("A tela pode ter mudado — peça ajuda") }
        // Reopening at the marked step and leaving again keeps a single row for this lesson, still
        // outdated.
        assertTrue(vm.container.wordStore.loadTutorialProgress().single { it.tutorialId == photo.id }.outdated)
    }

    /** The engine takes its time over each sentence, as a phone's does: the ids of those said, whose ends are held back. */
    private fun slowEngine(activity: br.com.ixlavo.meescuta.MainActivity): MutableList<String> {
        // The shadow's own listener is kept so onStart and onError still reach it, which is where
        // lastSpokenText and the engine's state are followed.
        val engine = shadowOf(activity.getViewModel().container.tts.tts).utteranceProgressListener
        val said = mutableListOf<String>()
        activity.getViewModel().container.tts.tts.setOnUtteranceProgressListener(object : android.speech.tts.UtteranceProgressListener() {
            override fun onStart(id: String) = engine.onStart(id)
            // Finished ids are only collected and never forwarded, so to the app no sentence ends
            // until a test calls the kept listener's onDone itself.
            override fun onDone(id: String) { said += id }
            @Deprecated("") override fun onError(id: String) = engine.onError(id)
        })
        return said
    }

    @Test
    fun aLessonOpenedByTouchCutsOffWhatTheAppWasSaying() {
        val activity = Screen.launchOnboarded()
        val vm = activity.getViewModel()
        val tts = shadowOf(vm.container.tts.tts)
        slowEngine(activity)
        vm.speak("Oi, mãe. Amanhã eu passo aí para o almoço.")
        val photo = TutorialCatalog.tutorials.first { it.id == "whatsapp_photo" }
        vm.openRoute(AppRoute.Tutorials.INSTANCE)
        await { Screen.texts(activity).contains(photo.title) }
        Screen.tap(activity, photo.title)
        Screen.pass(1000)
        // The greeting never finishes on this engine, so step 0 being the last text one second
        // after the tap shows the lesson did not wait for it.
        assertEquals(photo.steps[0].text, tts.lastSpokenText)
    }

    @Test
    fun aLessonAskedForByVoiceBeginsOnceItsAnnouncementIsSaid() {
        // A recognition service is registered for RecognitionService's interface so that the
        // CONVERSE action finds a recognizer to start.
        val service = android.content.pm.ResolveInfo().apply { serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(android.content.Intent(android.speech.RecognitionService.SERVICE_INTERFACE), service)
        val activity = Screen.launchOnboarded()
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        val engine = tts.utteranceProgressListener
        val said = slowEngine(activity)
        activity.handleIntent(android.content.Intent("br.com.ixlavo.meescuta.action.CONVERSE"))
        ShadowLooper.idleMainLooper()
        // Delivered as though the user had spoken the request to the latest recognizer.
        shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(android.os.Bundle().apply {
            putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("me ensina a mandar áudio no whatsapp"))
        })
        Screen.pass(500)
        assertTrue(tts.lastSpokenText, tts.lastSpokenText.startsWith("Vou te ensinar"))
        // Finishing the last held-back utterance, the "Vou te ensinar" announcement, is what lets
        // step 0 of the audio lesson be spoken.
        engine.onDone(said.last())
        val lesson = TutorialCatalog.tutorials.first { it.id == "whatsapp_audio" }
        await { tts.lastSpokenText == lesson.steps[0].text }
    }

    @Test
    fun homesConhecerOpensTheAppsTour() {
        val activity = Screen.launchOnboarded()
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        Screen.tap(activity, "Conhecer")
        val tour = TutorialCatalog.tutorials.first { it.id == "me_escuta_tour" }
        await { tts.lastSpokenText == tour.steps[0].text }
        assertTrue(Screen.texts(activity).contains("Passo 1 de 6"))
        // The news card is not shown again (TourPermissionAction).
        activity.getViewModel().goBack()
        Screen.until { "Ouvir mensagens" in Screen.texts(activity).joinToString() }
        // After going back, Home's own buttons are shown and the "Conhecer" card is gone.
        assertTrue("Ouvir mensagens" in Screen.texts(activity).joinToString())
        assertFalse("Conhecer" in Screen.texts(activity))
    }

    @Test
    fun anUnfinishedLessonIsSuggestedOnHomeOnceAndNotAgainWithin20Hours() {
        val container = Screen.launchOnboarded().getViewModel().container
        // Inside the quiet hours (from an hour ago to an hour from now) nothing is suggested.
        val now = java.time.LocalTime.now().let { it.hour * 60 + it.minute }
        // Minutes of the day with wraparound: at 10:00 (600) quiet runs from 540 to 660; at 00:30
        // (30) it runs from 1410 to 90, across midnight.
        container.settings.updateSettings { it.with(suggestionsEnabled = true, quietStart = (now + 1380) % 1440, quietEnd = (now + 60) % 1440) }
        container.database.writableDatabase.insert("tutorial_progress", null, ContentValues().apply {
            put("tutorial_id", "whatsapp_photo"); put("step", 1); put("total", 4); put("updated_at", 1L)
        })
        val question = "Você quer continuar aprendendo: mandar foto no WhatsApp?"
        Screen.launch()
        Screen.pass(1_000)
        // A timestamp still at zero means the resume inside quiet hours showed nothing.
        assertEquals(0L, container.settings.getSettings().lastSuggestionAt)
        container.settings.updateSettings { it.with(quietEnabled = false) }

        val again = Screen.launch() // the app opened again: MainActivity resumes
        await { question in Screen.texts(again) }
        // Showing the card records its time, and that recorded time is what holds back the next
        // resume.
        await { container.settings.getSettings().lastSuggestionAt > 0 }
        val later = Screen.launch()
        // The pause and the looper idle give the suggestion job time to run, so the missing
        // question is a real absence.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertFalse(question in Screen.texts(later))
        // The lesson finished from "Aprender": the card about it leaves Home (its "Sim" would start it over).
        again.getViewModel().navigate(AppRoute.Tutorial("whatsapp_photo"))
        ShadowLooper.idleMainLooper()
        // "Próximo" appears on every step but the last, where "Concluir" takes its place.
        while ("Próximo" in Screen.texts(again)) Screen.tap(again, "Próximo")
        Screen.tap(again, "Concluir")
        assertFalse(question in Screen.texts(again))
    }
}
