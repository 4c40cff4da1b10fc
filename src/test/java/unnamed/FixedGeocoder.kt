package unnamed

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Stands in for the phone's geocoder in tests: every Geocoder answers [addressLine] for any
 * position and the [cities] listed for a name (Robolectric's own shadow keeps its answer per Geocoder, and the app makes a new one each time).
 */
@Implements(Geocoder::class)
class FixedGeocoder {
    companion object {
        /** The address every lookup answers; null: no address. */
        @JvmStatic var addressLine: String? = null

        /** The cities a name search finds, "NAME,UF,LAT,LON" each; a lookup by position also names the nearest. */
        @JvmStatic var cities: List<String> = emptyList()

        private fun city(entry: String) = entry.split(',').map { it.trim() }.let { (name, uf, lat, lon) ->
            Address(Locale("pt", "BR")).apply { locality = name; adminArea = uf; latitude = lat.toDouble(); longitude = lon.toDouble() }
        }

        /** The phone has a geocoder. */
        @JvmStatic
        @Implementation
        protected fun isPresent(): Boolean = true
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(addressLine?.let { line -> Address(Locale("pt", "BR")).apply { setAddressLine(0, line)
            cities.map(::city).minByOrNull { Math.hypot(it.latitude - latitude, it.longitude - longitude) }?.let { locality = it.locality; adminArea = it.adminArea } } })

    /** The same answer through the listener, as Android 13 and later ask for it. */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults).toMutableList())

    /** The listed cities whose name starts with [name]'s first part ("Campinas, Brasil"), case and accents aside. */
    @Implementation
    protected fun getFromLocationName(name: String, maxResults: Int): List<Address> =
        cities.map(::city).filter { TextSimilarity.normalizeText(it.locality).startsWith(TextSimilarity.normalizeText(name.substringBefore(','))) }.take(maxResults)
}
