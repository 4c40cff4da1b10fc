// Stands in for Compose animation's SplineBasedFloatDecayAnimationSpec, under the name the first
// commit's decay code (VelocityTracker) uses: that code reads the spec's fling calculator, which
// the library keeps private. Built like the library's: the platform's scroll friction at the
// given density.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.view.ViewConfiguration
import androidx.compose.animation.FlingCalculator
import androidx.compose.ui.unit.Density

class FlingDecaySpec(density: Density) {
    /** Works out a fling's distance and duration from its start velocity. */
    @JvmField
    val calculator: FlingCalculator = FlingCalculator(ViewConfiguration.getScrollFriction(), density)
}
