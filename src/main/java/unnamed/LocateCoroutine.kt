package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/**
 * "Onde estou agora": finds the position (up to 10 s) and says the address near it (the
 * coordinates when the phone finds no address); with the location off, says how to turn it on; without its
 * permission, says so.
 * [completion] is unused (the decompiled caller passes null).
 */
class LocateCoroutine(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = viewModel.getApplication<android.app.Application>()
        // The permission refused is not the location off: turning it on would not help.
        if (!LocationHelper.hasLocationPermission(app)) {
            viewModel.postMessage("Preciso da permissão da localização. Peça para alguém liberar nos ajustes.")
            return
        }
        if (!LocationHelper.isLocationEnabled(app)) {
            viewModel.postMessage("A localização do celular está desligada. Ligue a localização e toque de novo.")
            return
        }
        viewModel.postMessage("Pegando a sua localização.")
        val fresh = LocationHelper.currentLocation(app, 10_000L)
        if (fresh == null) {
            viewModel.postMessage("Não consegui pegar a sua localização agora. Tente de novo perto de uma janela.")
            return
        }
        val address = withTimeoutOrNull(4_000L) { LocationHelper.fetchLocation(app, fresh) }
        viewModel.postMessage(
            if (address != null) "Você está perto de: $address."
            else "Não achei o endereço. Suas coordenadas são ${EmergencyHelper.formatCoordinates(fresh.latitude, fresh.longitude)}."
        )
    }
}
