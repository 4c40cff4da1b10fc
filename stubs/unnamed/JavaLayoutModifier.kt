// Lets Java implement Compose UI's LayoutModifier: its measure(MeasureScope, Measurable, Constraints)
// has the mangled JVM name measure-3p2s80s, which a Java class cannot declare. Subclasses
// implement measure(scope, measurable, long) with the packed Constraints value instead.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

abstract class JavaLayoutModifier : LayoutModifier {
    /** Measures [measurable] under the packed Constraints [constraints] and lays it out. */
    abstract fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    final override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)
}
