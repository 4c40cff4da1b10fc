// Stands in for Compose UI's Measurable.measure(Constraints), whose JVM name is mangled
// (measure-BRTryo0) and out of Java's reach: forwards to the real member with the packed value.
@file:JvmName("MeasureCalls")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints as UiConstraints

/** Measures [measurable] under the packed Constraints [constraints]. */
fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(UiConstraints(constraints))

/** Measures [measurable] under a boxed Constraints (a measure policy's argument). */
fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as UiConstraints)
