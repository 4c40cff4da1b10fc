/*
 * Records a crash through CrashHandler, then starts the app, speaks once and walks from the
 * settings to the diagnostics screen. It then checks the report text, the clipboard copy and the
 * result of the integrated test. The crash is written before Screen.launchOnboarded, so it counts
 * as one kept from an earlier run.
 */
package unnamed

import br.com.ixlavo.meescuta.MeEscutaApp
import android.speech.tts.TextToSpeech
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The diagnostics screen (AppRoute.Diagnostics), reached from the settings' technical area. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun aKeptCrashReportShowsOnTheDiagnosticsScreenAtTheNextStart() {
        val app = RuntimeEnvironment.getApplication() as MeEscutaApp
        // Called directly rather than by a thrown exception; the thread name "leitor" and the
        // exception's class and message are what the report's "Última:" line must echo.
        CrashHandler(null, app).uncaughtException(Thread("leitor"), IllegalStateException("falhou ao ler"))

        val activity = Screen.launchOnboarded()
        // Speaking before the diagnostics screen opens gives the report a voice start time to
        // show.
        activity.getViewModel().speak("Bom dia.")
        ShadowLooper.idleMainLooper()
        activity.getViewModel().openRoute(AppRoute.Settings2.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Área técnica")
        Screen.tap(activity, "Diagnóstico")

        // single fails unless exactly one shown text holds the crash section header, so the whole
        // report is one text.
        val report = Screen.texts(activity).single { it.contains("== Falhas guardadas ==") }
        assertTrue(report, report.contains("Para enviar ao painel: 1 (vão sozinhas quando houver internet)"))
        assertTrue(report, report.contains("Última: falha em leitor · versão 2.0.18 (38) · java.lang.IllegalStateException: falhou ao ler"))
        // The app spoke: how long its voice took to start is measured.
        assertTrue(report, !report.contains("Início da fala (voz): sem medições ainda"))

        // "Copiar relatório técnico" puts the report on the clipboard.
        Screen.tap(activity, "Copiar relatório técnico")
        val clip = app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!
        assertTrue(clip.getItemAt(0).text.contains("Última: falha em leitor"))
        // "Teste integrado" takes a sample notification through the app's steps and says it.
        val tts = shadowOf(activity.getViewModel().container.tts.tts)
        // Reports the speech engine as started, so the integrated test can speak.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        Screen.tap(activity, "Teste integrado")
        // After the sample is spoken, utterances fala-1 to fala-50 are marked done, so the
        // integrated test sees its speech end and prints its result.
        Screen.until { tts.lastSpokenText?.startsWith("Teste do ") == true }
        (1..50).forEach { tts.utteranceProgressListener?.onDone("fala-$it") }
        Screen.until { Screen.texts(activity).any { it.startsWith("Parser: 2 mensagens reconhecidas") } }
        val result = Screen.texts(activity).first { it.startsWith("Parser: 2 mensagens reconhecidas") }
        // Dedup must find 2 new messages on the first pass and 0 when the same sample is fed
        // again.
        assertTrue(result, "Deduplicação: 2 novas na 1ª vez, 0 na repetição (OK)" in result && "golpe no exemplo: HIGH (OK)" in result && "Voz: falou" in result)
    }
}
