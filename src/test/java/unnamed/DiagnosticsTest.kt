package unnamed

import br.com.ixlavo.meescuta.MeEscutaApp
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The diagnostics screen (AppRoute.Diagnostics), reached from the settings' technical area. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticsTest {
    @After
    fun closeActivities() = Screen.closeAll()

    @Test
    fun aKeptCrashReportShowsOnTheDiagnosticsScreenAtTheNextStart() {
        val app = RuntimeEnvironment.getApplication() as MeEscutaApp
        CrashHandler(null, app).uncaughtException(Thread("leitor"), IllegalStateException("falhou ao ler"))

        val activity = Screen.launchOnboarded()
        activity.getViewModel().speak("Bom dia.")
        ShadowLooper.idleMainLooper()
        activity.getViewModel().openRoute(AppRoute.Settings2.INSTANCE)
        ShadowLooper.idleMainLooper()
        Screen.tap(activity, "Área técnica")
        Screen.tap(activity, "Diagnóstico")

        val report = Screen.texts(activity).single { it.contains("== Falhas guardadas ==") }
        assertTrue(report, report.contains("Para enviar ao painel: 1 (vão sozinhas quando houver internet)"))
        assertTrue(report, report.contains("Última: falha em leitor · versão 2.0.18 (38) · java.lang.IllegalStateException: falhou ao ler"))
        // The app spoke: how long its voice took to start is measured.
        assertTrue(report, !report.contains("Início da fala (voz): sem medições ainda"))
    }
}
