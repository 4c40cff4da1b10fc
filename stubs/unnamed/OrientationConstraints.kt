// Lets Java build foundation's internal value class OrientationIndependentConstraints (its
// constructor from Constraints and a LayoutOrientation has the mangled JVM name constructor-impl).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.OrientationIndependentConstraints
import androidx.compose.ui.unit.Constraints as UiConstraints

object OrientationConstraints {
    /** The packed Constraints [constraints] seen along [orientation]'s main and cross axes. */
    @JvmStatic
    fun toConstraint(constraints: Long, orientation: LayoutOrientation): Long =
        OrientationIndependentConstraints(UiConstraints(constraints), orientation).value.value
}
