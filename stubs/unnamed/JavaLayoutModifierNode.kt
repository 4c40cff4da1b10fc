// Lets Java extend a Modifier.Node that is a Compose UI LayoutModifierNode: its
// measure(MeasureScope, Measurable, Constraints) has the mangled JVM name measure-3p2s80s, which a
// Java class cannot declare. Subclasses implement measure(scope, measurable, long) with the packed
// Constraints value instead.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints as UiConstraints

abstract class JavaLayoutModifierNode : Modifier.Node(), LayoutModifierNode {
    /** Measures [measurable] under the packed Constraints [constraints] and lays it out. */
    abstract fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    final override fun MeasureScope.measure(measurable: Measurable, constraints: UiConstraints): MeasureResult =
        measure(this, measurable, constraints.value)
}
