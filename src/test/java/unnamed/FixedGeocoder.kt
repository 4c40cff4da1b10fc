package unnamed

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Stands in for the phone's geocoder in tests: every Geocoder answers [addressLine] for any
 * position (Robolectric's own shadow keeps its answer per Geocoder, and the app makes a new one each time).
 */
@Implements(Geocoder::class)
class FixedGeocoder {
    companion object {
        /** The address every lookup answers; null: no address. */
        @JvmStatic var addressLine: String? = null

        /** The phone has a geocoder. */
        @JvmStatic
        @Implementation
        protected fun isPresent(): Boolean = true
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(addressLine?.let { line -> Address(Locale("pt", "BR")).apply { setAddressLine(0, line) } })

    /** The same answer through the listener, as Android 13 and later ask for it. */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults).toMutableList())
}
