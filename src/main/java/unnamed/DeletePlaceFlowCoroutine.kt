/*
 * Runs the blocking place delete on the IO dispatcher, then hands a confirmation to sayThen.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.deletePlaceFlowCoroutine(place: PlaceEntity) {
    withContext(Dispatchers.IO) { deletePlaceCoroutine(place) }
    sayThen("Apaguei ${place.name}.")
}
