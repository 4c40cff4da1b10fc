package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ElevationCollector(
    private val interactionSource: e72,
    private val interactions: fj4<d72>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        interactionSource.a().collect(InteractionCollector(interactions))
    }

    /**
     * Keeps [interactions] in sync with the interactions that are currently active.
     */
    class InteractionCollector(
        private val interactions: fj4<d72>,
    ) : FlowCollector<d72> {

        /**
         * Some event types add the event itself; the matching ones remove the event held in
         * last.a, so removal only works if that is the same instance added earlier. Any other type
         * is ignored.
         */
        override suspend fun emit(last: d72) {
            if (last is y02) {
                interactions.add(last)
            } else if (last is z02) {
                interactions.remove(last.a)
            } else if (last is zm1) {
                interactions.add(last)
            } else if (last is an1) {
                interactions.remove(last.a)
            } else if (last is en3.b) {
                interactions.add(last)
            } else if (last is en3.c) {
                interactions.remove(last.a)
            } else if (last is en3.a) {
                interactions.remove(last.a)
            } else if (last is p91) {
                interactions.add(last)
            } else if (last is q91) {
                interactions.remove(last.a)
            } else if (last is o91) {
                interactions.remove(last.a)
            }
        }
    }
}
