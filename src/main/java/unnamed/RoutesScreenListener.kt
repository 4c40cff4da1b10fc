package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private suspend fun listenDest(
    first: Boolean,
    vm: MainViewModel,
    status: MutableState<String?>,
    addresses: State<List<StatusItem>>,
    travelMode: MutableState<LocationInfo>,
    destState: MutableState<DestinationState?>,
    destName: MutableState<String>,
    routeRequest: MutableState<RouteRequest?>,
    exit: MutableState<Boolean>,
) {
    // The finally block resets exit and status on every path, including the early returns and
    // cancellation.
    try {
        if (first) vm.say("Para onde você quer ir? Fale o lugar.")
        status.value = "Estou ouvindo. Fale o lugar."
        val r = vm.listenOnce()
        status.value = null
        // A cancelled listen ends silently, with no spoken prompt.
        if (r is RecognitionResult.Cancelled) return
        // Only a partial result carries text; any other result becomes an empty string and
        // triggers the "didn't hear" prompt.
        val said = (r as? RecognitionResult.PartialResult)?.text?.trim()?.toString().orEmpty()
        if (said.isEmpty()) {
            vm.sayThen("Não ouvi. Toque no microfone e fale para onde quer ir.")
            return
        }
        val route = TravelModeDetector.parseRoute(said, addresses.value)
        if (route !is RouteParseResult.Route) {
            vm.sayThen("Não entendi o lugar. Toque no microfone e fale de novo. Por exemplo: posto de saúde.")
            return
        }
        var dest = route.request.destination
        // A mode said ("a pé", "de carro") replaces the current travel mode; a DRIVING detected
        // with no mode said (the detector's default) leaves it unchanged.
        if (route.request.mode != LocationInfo.DRIVING || Regex("\\bde carro\\b").containsMatchIn(TextSimilarity.normalizeText(said))) travelMode.value = route.request.mode
        // Only a city was named: ask for a place inside it.
        if (dest.place == null && AddressHelper.isVagueLocation(dest.name)) {
            vm.say("${dest.name}. Em que lugar de lá? Fale a rua e o número, o bairro, ou um ponto de referência, como banco, farmácia ou escola. Se for só a cidade, diga: só a cidade.")
            status.value = "Estou ouvindo. Fale a rua, o bairro ou um ponto de referência."
            val more = vm.listenOnce()
            status.value = null
            // If the follow-up gives no partial result, the city alone is kept as the destination.
            if (more is RecognitionResult.PartialResult) {
                val combined = AddressHelper.mergeAddress(dest.name, more.text)
                dest = DestinationState(combined, combined, null)
            }
        }
        destState.value = dest
        destName.value = dest.name
        setRouteResult(vm, routeRequest, RouteRequest(route.request.origin, dest, travelMode.value))
    } finally {
        exit.value = false
        status.value = null
    }
}

/**
 * The routes screen's microphone as a coroutine block (LoadActionSupplier, LaunchOnceAction):
 * [listenDest] with the screen's states; the status and the destination chosen live in the view
 * model ([MainViewModel.routeStatus], [MainViewModel.routeDestination]).
 */
class CalculationJob(
    private val vm: MainViewModel,
    private val first: Boolean,
    private val destinationName: MutableState<String>,
    private val mode: MutableState<LocationInfo>,
    private val request: MutableState<RouteRequest?>,
    private val listening: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    private val places = object : State<List<StatusItem>> {
        override val value: List<StatusItem> get() = vm.container.memory.places.value
    }
    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        listenDest(first, vm, vm.routeStatus, places, mode, vm.routeDestination, destinationName, request, listening)
    }

    /** Runs the job as the coroutine launch asks a suspend block to. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, completion)
}
