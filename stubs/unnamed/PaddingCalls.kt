// Stands in for R8's outline of foundation's Modifier.padding(horizontal, vertical) (its JVM name is
// mangled, out of Java's reach).
@file:JvmName("PaddingCalls")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** modifier.padding(horizontal = [horizontal].dp, vertical = [vertical].dp). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
