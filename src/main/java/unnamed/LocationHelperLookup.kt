package unnamed

import android.content.Context
import android.location.Location
import kotlinx.coroutines.CoroutineScope

/**
 * The block [LocationHelper.fetchLocation] runs on the IO dispatcher: the address near [location]
 * as [AddressLookupContinuation] reads it, to be said ("Você está perto de ..."), or null when there
 * is no location, no geocoder on the phone, no answer, or the lookup fails.
 */
class LocationHelperLookup(
    private val context: Context,
    private val location: Location?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = location?.let { AddressLookupContinuation(context, it).run() }
}
