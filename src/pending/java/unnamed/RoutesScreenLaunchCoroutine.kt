/*
 * Starts a route comparison at most once per flag, and only when the route gate does not report
 * blocked. It marks the comparison as started, begins the view model's route search, and launches
 * loadRouteComparison in the given scope with the screen's state holders.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun routesScreenLaunchCoroutine(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    comparisonStarted: MutableState<Boolean>,
    destination: MutableState<String>,
    places: State<List<PlaceEntity>>,
    mode: MutableState<TravelMode>,
    preference: MutableState<RoutePreference>,
    message: MutableState<String>,
    loadState: MutableState<RoutesLoadState>,
) {
    if (!viewModel.services.routeGate.current().isBlocked()) {
        if (!comparisonStarted.value) {
            // The flag is set before launching, so a repeat call finds it true and returns. The
            // loader also gets the flag.
            comparisonStarted.value = true
            viewModel.startRoutesSearch()
            scope.launch {
                loadRouteComparison(
                    true,
                    viewModel,
                    destination,
                    places,
                    mode,
                    preference,
                    message,
                    loadState,
                    comparisonStarted,
                )
            }
        }
    }
}
