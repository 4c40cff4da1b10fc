/*
 * Requests one location fix from each provider, choosing the API by SDK level, and suspends until
 * a callback resumes the coroutine. The settled flag and the lists of cancel signals and listeners
 * are shared with every callback object and with the cancellation handler.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

// Asks every provider for one fresh fix; the first answer resumes the coroutine.
suspend fun LocationHelper.currentFresh(context: Context, mgr: LocationManager, providers: List<String>): Location? =
    suspendCancellableCoroutine { cont ->
        val settled = Ref.BooleanRef()
        // Kept so that cancellation can abort every pending getCurrentLocation request.
        val cancels = ArrayList<CancellationSignal>()
        val listeners = ArrayList<SingleUpdateListener>()
        for (p in providers) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val cancel = CancellationSignal()
                cancels.add(cancel)
                // A provider whose request throws is skipped, and the remaining providers are
                // still asked.
                runCatching {
                    mgr.getCurrentLocation(p, cancel, context.mainExecutor,
                        LocationResultConsumer(settled, cancels, listeners, cont, mgr))
                }
            } else {
                // On older releases the listener is recorded before its request, so cancellation
                // can unregister it.
                val l = SingleUpdateListener(settled, cancels, listeners, cont, mgr)
                listeners.add(l)
                runCatching { mgr.requestSingleUpdate(p, l, Looper.getMainLooper()) }
            }
        }
        cont.invokeOnCancellation {
            for (c in cancels) runCatching { c.cancel() }
            for (l in listeners) runCatching { mgr.removeUpdates(l) }
        }
    }
