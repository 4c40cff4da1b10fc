// Stands in for oz2, in no file: the block pz2 (a newer Compose's MotionDurationScaleImpl) launches to
// keep its scale state up to date from the setting's flow, as Compose UI 1.9.4's window recomposer
// collects that flow into MotionDurationScaleImpl.scaleFactor.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class ScaleCollector(
    private val scaleFlow: StateFlow<Float>,
    private val scale: pz2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaleFlow.collect { scale.f.floatValue = it }
    }
}
