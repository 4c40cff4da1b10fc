package unnamed

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.CancellationSignal
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * The listener of one provider's single update (before API 30, [LocationHelper.currentFresh]):
 * the first fix it hears finishes the whole request, as [LocationResultConsumer] does on newer
 * releases.
 */
class SingleUpdateListener(
    private val settled: Ref.BooleanRef,
    private val cancels: ArrayList<CancellationSignal>,
    private val listeners: ArrayList<SingleUpdateListener>,
    private val continuation: CancellableContinuation<Location?>,
    private val manager: LocationManager,
) : LocationListener {
    @Suppress("UNCHECKED_CAST")
    override fun onLocationChanged(location: Location) {
        LocationHelper.finishLocationRequest(
            settled, cancels, listeners as ArrayList<LocationListener>, continuation, manager, location,
        )
    }

    // A provider switched off while waiting simply gives no fix; the others (or the timeout) end it.
    override fun onProviderDisabled(provider: String) {}

    override fun onProviderEnabled(provider: String) {}
}
