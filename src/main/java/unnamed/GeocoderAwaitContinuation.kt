/*
 * Bridges the callback-based geocoder request to a suspending call that yields the first address
 * or null.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import android.location.Location
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Waits for the asynchronous geocoder result for a location. */
class GeocoderAwaitContinuation(
    val geocoder: Geocoder,
    val location: Location,
) {
    private class GeocodeCallback(
        private val cont: kotlinx.coroutines.CancellableContinuation<Address?>,
    ) : Geocoder.GeocodeListener {
        override fun onGeocode(addresses: MutableList<Address>) {
            // The isActive check stops a callback that arrives after cancellation or an earlier
            // resume from resuming a second time.
            if (cont.isActive) cont.resume(addresses.firstOrNull())
        }

        override fun onError(error: String?) {
            // Errors are never thrown to the caller, who only sees no address.
            if (cont.isActive) cont.resume(null)
        }
    }

    suspend fun run(): Address? = suspendCancellableCoroutine { cont ->
        try {
            geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1,
                GeocodeCallback(cont),
            )
        } catch (e: Throwable) {
            // A synchronous throw from the request resolves to null instead of failing the caller.
            if (cont.isActive) cont.resume(null)
        }
    }
}
