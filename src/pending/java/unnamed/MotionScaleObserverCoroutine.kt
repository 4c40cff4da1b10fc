package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Collects updates to the system's animation scale.
 */
suspend fun motionScaleObserverCoroutine(scaleAnimationsFlow: StateFlow<Float>, scaleHelper: MotionDurationScaleImpl) {
    // Collecting a StateFlow never completes, so this suspends until its coroutine is cancelled.
    scaleAnimationsFlow.collect(ScaleFactorCollector(scaleHelper))
}
