/*
 * Checks that MeEscutaApp.onCreate installs a CrashHandler as the default uncaught-exception
 * handler. A second CrashHandler, built around a lambda handler, is fed a crash and must do two
 * things. It must store a pending report read back through CrashReporter.loadPendingFailures, with
 * the exception type kept and the email and phone number in the message removed. It must also pass
 * the same throwable on to the lambda.
 */
package unnamed

import br.com.ixlavo.meescuta.MeEscutaApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A crash is kept as a pending report (falhas_pendentes.txt) for the next start's diagnostics. */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    @Test
    fun anUncaughtFailureIsKeptWithoutPersonalDataAndStillEndsTheProcess() {
        val app = RuntimeEnvironment.getApplication() as MeEscutaApp
        // MeEscutaApp.onCreate installed the handler in front of the one before it.
        val installed = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(installed is CrashHandler)
        var handedOn: Throwable? = null
        // The lambda receives whatever the handler passes on; recording it lets the test prove the
        // crash is still handed to the next handler.
        val handler = CrashHandler({ _, t -> handedOn = t }, app)
        val crash = IllegalStateException("falhou ao ler maria@exemplo.com.br, 11999990000")

        handler.uncaughtException(Thread("leitor"), crash)

        assertEquals(crash, handedOn)
        val report = CrashReporter.loadPendingFailures(app).single() as String
        // The report begins with the kind of event and the name of the crashing thread, each on
        // its own line.
        assertTrue(report.startsWith("tipo=falha\nonde=leitor\n"))
        assertTrue(report.contains("IllegalStateException"))
        assertFalse(report.contains("maria@exemplo.com.br"))
        assertFalse(report.contains("11999990000"))
    }
}
