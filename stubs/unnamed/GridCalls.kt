// Stands in for the Compose calls R8 left in LazyVerticalGrid's column-width lambda whose JVM
// names are mangled and out of Java's reach: Constraints.maxWidth (getMaxWidth-impl),
// Density.roundToPx(Dp) (roundToPx-0680j_4) and Arrangement.Horizontal.spacing
// (getSpacing-D9Ej5fM). Each forwards to the real member; Dp values go as their Float value.
@file:JvmName("GridCalls")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The largest width a boxed Constraints allows (Constraints.Infinity when unbounded). */
fun maxWidth(constraints: Any): Int = (constraints as Constraints).maxWidth

/** [dp] in whole pixels at [density]. */
fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

/** The space [arrangement] puts between items, in dp. */
fun spacing(arrangement: Arrangement.Horizontal): Float = arrangement.spacing.value
