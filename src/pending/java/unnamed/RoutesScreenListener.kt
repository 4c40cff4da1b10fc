package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private suspend fun listenDest(
    first: Boolean,
    vm: MainViewModel,
    status: MutableState<String?>,
    addresses: State<List<StatusItem>>,
    travelMode: MutableState<TravelMode>,
    destState: MutableState<DestinationState?>,
    destName: MutableState<String?>,
    routeRequest: MutableState<RouteRequest?>,
    exit: MutableState<Boolean>,
) {
    // The finally block resets exit and status on every path, including the early returns and
    // cancellation.
    try {
        if (first) vm.say("Para onde você quer ir? Fale o lugar.")
        status.value = "Estou ouvindo. Fale o lugar."
        val r = vm.listenOptional()
        status.value = null
        // A cancelled listen ends silently, with no spoken prompt.
        if (r is ListenResult.Cancelled) return
        // Only a partial result carries text; any other result becomes an empty string and
        // triggers the "didn't hear" prompt.
        val said = (r as? ListenResult.PartialResult)?.text?.trim()?.toString().orEmpty()
        if (said.isEmpty()) {
            vm.sayThenJob("Não ouvi. Toque no microfone e fale para onde quer ir.")
            return
        }
        val route = TravelModeDetector.detect(said, addresses.value)
        if (route !is DetectionResult.Found) {
            vm.sayThenJob("Não entendi o lugar. Toque no microfone e fale de novo. Por exemplo: posto de saúde.")
            return
        }
        var dest = route.match.destination
        // A detected DRIVING mode leaves the current travel mode unchanged; any other detected
        // mode replaces it.
        if (route.match.mode != TravelMode.DRIVING) travelMode.value = route.match.mode
        // Only a city was named: ask for a place inside it.
        if (dest.place == null && AddressHelper.isCity(dest.name)) {
            vm.say("${dest.name}. Em que lugar de lá? Fale a rua e o número, o bairro, ou um ponto de referência, como banco, farmácia ou escola. Se for só a cidade, diga: só a cidade.")
            status.value = "Estou ouvindo. Fale a rua, o bairro ou um ponto de referência."
            val more = vm.listenOptional()
            status.value = null
            // If the follow-up gives no partial result, the city alone is kept as the destination.
            if (more is ListenResult.PartialResult) {
                val combined = AddressHelper.combine(dest.name, more.text)
                dest = DestinationState(combined, combined, null)
            }
        }
        destState.value = dest
        destName.value = dest.name
        startRoute(vm, routeRequest, RouteRequest(null, dest, travelMode.value))
    } finally {
        exit.value = false
        status.value = null
    }
}
