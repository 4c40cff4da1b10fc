package unnamed

import android.content.ComponentName
import android.service.notification.NotificationListenerService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The sync MainActivity.onResume launches on the container's scope (IO) while the app may speak
 * messages: asks the system to rebind the notification listener, so messages that arrived while
 * it was cut off reach the app again. Nothing happens while notification access is off.
 */
class ResumeSyncCoroutine(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val job: suspend () -> Unit = { sync() }
        return job.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun sync() {
        if (!viewModel.permissions.notificationAccessEnabled) return
        val app = viewModel.container.app
        runCatching {
            NotificationListenerService.requestRebind(
                ComponentName(app, "br.com.ixlavo.meescuta.notifications.MeEscutaListenerService"),
            )
        }
    }
}
