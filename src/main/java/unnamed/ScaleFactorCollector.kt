@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import androidx.compose.ui.platform.MotionDurationScaleImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own; each emitted value reaches the holder in order.
 */
class ScaleFactorCollector(private val scaleHolder: MotionDurationScaleImpl): FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Passes each new scale factor on to the holder.
        scaleHolder.scaleFactor = value
    }
}
