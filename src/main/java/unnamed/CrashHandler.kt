package unnamed

import android.content.Context

/**
 * Installed by MeEscutaApp.onCreate in front of the previous default handler: an uncaught failure
 * is first saved as a pending report ("falhas_pendentes.txt", type "falha", where = thread name)
 * for the diagnostics screen, then handed on to [previous] so the process still ends as usual.
 */
class CrashHandler(
    private val previous: Thread.UncaughtExceptionHandler?,
    private val context: Context,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            CrashReporter.instance.saveFailureReport(context, throwable, "falha", thread.name)
        } catch (_: Throwable) {
            // Saving the report must never hide the original failure.
        }
        previous?.uncaughtException(thread, throwable)
    }
}
