package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.CoroutineScope

/**
 * The block [LocationHelper.currentLocation] waits on under its timeout: one fresh fix from
 * [providers] ([LocationHelper.currentFresh]).
 */
class LocationHelperCurrentFresh(
    private val context: Context,
    private val manager: LocationManager,
    private val providers: List<String>,
) : suspend (CoroutineScope) -> Location? {
    override suspend fun invoke(scope: CoroutineScope): Location? =
        LocationHelper.currentFresh(context, manager, providers)
}
