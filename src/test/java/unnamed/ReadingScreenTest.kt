package unnamed

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The text-read screen: a shared text is shown and read, "Ouvir o texto" repeats it, "Parar" stops it, it can be kept. */
@RunWith(RobolectricTestRunner::class)
class ReadingScreenTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun sharedTextIsShownReadRepeatedStoppedAndKept() {
        val activity = Screen.launchOnboarded()
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        activity.handleIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Oi, mãe. Chego às oito."))
        ShadowLooper.idleMainLooper()
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.contains("Texto identificado") && texts.contains("Oi, mãe. Chego às oito."))
        assertEquals("Oi, mãe. Chego às oito.", tts.lastSpokenText)

        tts.clearLastSpokenText()
        Screen.tap(activity, "Ouvir o texto")
        assertEquals("Oi, mãe. Chego às oito.", tts.lastSpokenText)
        Screen.tap(activity, "Parar")
        assertTrue(tts.isStopped)

        Screen.tap(activity, "Guardar este texto")
        Screen.until { Screen.texts(activity).contains("Texto guardado. Está na tela Guardados (no início).") }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Texto guardado. Está na tela Guardados (no início)."))
    }
}
