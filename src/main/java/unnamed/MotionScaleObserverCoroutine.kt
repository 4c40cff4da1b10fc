/*
 * Keeps the helper's scale factor in step with the flow by collecting it with a
 * ScaleFactorCollector, which copies each value over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.compose.ui.platform.MotionDurationScaleImpl
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects updates to the system's animation scale.
 */
suspend fun motionScaleObserverCoroutine(scaleAnimationsFlow: StateFlow<Float>, scaleHelper: MotionDurationScaleImpl) {
    // A StateFlow collection never completes, so this suspends until cancelled.
    scaleAnimationsFlow.collect(ScaleFactorCollector(scaleHelper))
}
