/*
 * Turns a location into one short address string, or null when no geocoder is present or no
 * address is found. On API 33 and later it awaits GeocoderAwaitContinuation; earlier versions call
 * the blocking lookup directly and treat any throw as no address.
 */
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import java.util.Locale
import kotlinx.coroutines.withTimeoutOrNull

/** Looks up a readable address for a location. */
class AddressLookupContinuation(
    val context: Context,
    val location: Location,
) {
    suspend fun run(): String? {
        if (!Geocoder.isPresent()) return null
        val geocoder = Geocoder(context, Locale.forLanguageTag("pt-BR"))
        val address: Address? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The six-second timeout yields null, the same as a failed lookup.
            withTimeoutOrNull(6_000) { GeocoderAwaitContinuation(geocoder, location).run() }
        } else {
            try {
                @Suppress("DEPRECATION")
                geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            } catch (e: Throwable) {
                null
            }
        }
        if (address != null) {
            val street = listOfNotNull(address.thoroughfare, address.subThoroughfare).joinToString(", ")
            val streetPart = if (street.isBlank()) null else street
            // Example: thoroughfare Rua A, subThoroughfare 10 and locality Recife give "Rua A, 10,
            // Recife". distinct drops a district that equals the city, and subAdminArea fills in
            // only when locality is null.
            val formatted = listOfNotNull(
                streetPart,
                address.subLocality,
                address.locality ?: address.subAdminArea,
            ).distinct().joinToString(", ")
            return if (formatted.isBlank()) address.getAddressLine(0) else formatted
        }
        return null
    }
}
