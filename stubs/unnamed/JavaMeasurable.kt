// Lets Java implement Compose UI's Measurable: its measure(Constraints) has the mangled JVM name
// measure-BRTryo0, which a Java class cannot declare. Subclasses implement measure(long) with the
// packed Constraints value instead.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

abstract class JavaMeasurable : Measurable {
    /** Measures under the packed Constraints [constraints]. */
    abstract fun measure(constraints: Long): Placeable

    final override fun measure(constraints: Constraints): Placeable = measure(constraints.value)
}
