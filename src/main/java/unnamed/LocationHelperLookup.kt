package unnamed

import android.content.Context
import android.location.Geocoder
import android.location.Location
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * The block [LocationHelper.fetchLocation] runs on the IO dispatcher: the address near [location],
 * in Portuguese, as one line to be said ("Você está perto de ..."), or null when there is no
 * location, no geocoder on the phone, no answer, or the lookup fails.
 */
class LocationHelperLookup(
    private val context: Context,
    private val location: Location?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        val where = location ?: return null
        if (!Geocoder.isPresent()) return null
        return runCatching {
            @Suppress("DEPRECATION")
            val found = Geocoder(context, Locale("pt", "BR")).getFromLocation(where.latitude, where.longitude, 1)
            val address = found?.firstOrNull() ?: return@runCatching null
            address.getAddressLine(0)?.takeIf { it.isNotBlank() }
                ?: listOfNotNull(address.thoroughfare, address.subLocality, address.locality)
                    .joinToString(", ").ifBlank { null }
        }.getOrNull()
    }
}
