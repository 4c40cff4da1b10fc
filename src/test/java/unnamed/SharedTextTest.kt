package unnamed

import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import br.com.ixlavo.meescuta.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer

/** What other apps hand to MainActivity: shared text is read aloud, LISTEN reaches the recogniser. */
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
    }

    @Test
    fun listenActionStartsTheRecogniser() {
        // The phone's speech recognition service.
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.google.android.as"; name = "Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        val activity = Screen.launchOnboarded()
        deliver(activity, Intent("br.com.ixlavo.meescuta.action.LISTEN"))
        val recognizer: SpeechRecognizer? = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        assertNotNull(shadowOf(recognizer).lastRecognizerIntent)
    }
}
