package unnamed

import android.provider.Settings
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Syncs the trial start with the server. The device identifier is a one-way derivation of
 * ANDROID_ID (SHA-256 of "voz-mira-teste:" + packageName + ":" + androidId), so it is not the
 * ANDROID_ID itself and differs per package.
 */
private suspend fun AppContainer.trialSync() {
    val appCtx = licenseManager.app
    val androidId = runCatching {
        Settings.Secure.getString(appCtx.contentResolver, Settings.Secure.ANDROID_ID)
    }.getOrNull() ?: return
    // No sync happens without a readable, non-blank ANDROID_ID.
    if (androidId.isBlank()) return
    val deviceId = MessageDigest.getInstance("SHA-256")
        .digest(("voz-mira-teste:" + appCtx.packageName + ":" + androidId).toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
    val localFirstRun = licenseManager.getFirstRunAt()
    val s = localAi.startTrial(deviceId, localFirstRun) ?: return
    val remoteFirstRun = s.first
    val remoteLastSeen = s.second
    val now = System.currentTimeMillis()
    if (remoteFirstRun > 0 && remoteLastSeen > 0) {
        // For example, remote first run 1000, last seen 5000 and now 8000 give 4000.
        val adjusted = remoteFirstRun + (now - remoteLastSeen)
        // The braces are Kotlin's scope apply, and the trailing apply() writes asynchronously.
        // firstRunAt only ever moves earlier.
        licenseManager.prefs.edit().putLong("trialSyncAt", now).apply {
            if (adjusted < licenseManager.getFirstRunAt()) putLong("firstRunAt", adjusted)
        }.apply()
    }
    return
}

/**
 * The job MeEscutaApp.onCreate launches on the container's scope (IO) while the app is still
 * locked and the last sync is over six hours old: runs [trialSync]. The continuation argument is
 * the compiled lambda's and is unused (launch passes its own).
 */
class TrialSyncJob(
    private val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { container.trialSync() }).startCoroutineUninterceptedOrReturn(completion)
}
