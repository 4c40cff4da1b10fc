package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The routes screen's microphone (LoadActionSupplier, launched once while [listening] is true):
 * listens for where the user wants to go ("me leva para casa a pé"), reads the place and the
 * travel mode with TravelModeDetector and asks to open that route ([request], setRouteResult).
 * [first] adds the spoken question before listening. [listening] is false again at the end.
 */
class CalculationJob(
    private val vm: MainViewModel,
    private val first: Boolean,
    private val destinationName: MutableState<String>,
    private val mode: MutableState<LocationInfo>,
    private val request: MutableState<RouteRequest?>,
    private val listening: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { listenForDestination() }

    /** Runs the job as the coroutine launch asks a suspend block to. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)

    private suspend fun listenForDestination() {
        try {
            if (first) vm.say("Para onde você quer ir? Fale o lugar.")
            val said = (vm.listenOnce() as? RecognitionResult.PartialResult)?.text?.trim().orEmpty()
            if (said.isEmpty()) {
                vm.sayThen("Não ouvi. Toque no microfone e fale para onde quer ir.")
                return
            }
            val route = TravelModeDetector.parseRoute(said, vm.container.memory.places.value)
            if (route !is RouteParseResult.Route) {
                vm.sayThen("Não entendi o lugar. Toque no microfone e fale de novo. Por exemplo: posto de saúde.")
                return
            }
            // A mode said ("a pé", "de carro") takes the place of the one chosen on the screen; a
            // DRIVING detected with no mode said (the detector's default) keeps the chosen one.
            if (route.request.mode != LocationInfo.DRIVING || Regex("\\bde carro\\b").containsMatchIn(TextSimilarity.normalizeText(said))) mode.value = route.request.mode
            destinationName.value = route.request.destination.name
            setRouteResult(vm, request, RouteRequest(route.request.origin, route.request.destination, mode.value))
        } finally {
            listening.value = false
        }
    }
}
