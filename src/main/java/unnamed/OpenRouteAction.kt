package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The route question's "Abrir" (ButtonLambda variant 0): the route waiting in [state] and the
 * answer under the form go, and [request] opens in the maps app ([MainViewModel.openMaps], which
 * starts it from the application over the screen of [context]).
 */
class OpenRouteAction(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val request: RouteRequest,
    private val state: MutableState<RouteRequest?>,
) : () -> Unit {
    override fun invoke() {
        state.value = null
        viewModel.placeMessage.value = null
        viewModel.openMaps(request)
    }
}
