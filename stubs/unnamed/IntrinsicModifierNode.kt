// Stands in for foundation's private IntrinsicSizeModifier base class as R8 merged it for
// Modifier.height(IntrinsicSize): the first commit's IntrinsicSizeModifier (IntrinsicHeightNode)
// extends it and keeps only the height intrinsics; the measuring the library does for it lives here.
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrain

/** A layout node that sizes its content to the content's own min or max intrinsic height. */
abstract class IntrinsicModifierNode : Modifier.Node(), LayoutModifierNode {
    /**
     * Fixes the height to the content's min or max intrinsic height for the incoming max width
     * (negative heights count as 0); with `enforced` the incoming constraints still bound it.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val node = this@IntrinsicModifierNode as IntrinsicSizeModifier
        val height = if (node.intrinsicSize == IntrinsicSize.Min) {
            measurable.minIntrinsicHeight(constraints.maxWidth)
        } else {
            measurable.maxIntrinsicHeight(constraints.maxWidth)
        }.coerceAtLeast(0)
        val contentConstraints = Constraints.fixedHeight(height)
        val placeable = measurable.measure(
            if (node.enforced) constraints.constrain(contentConstraints) else contentConstraints
        )
        return layout(placeable.width, placeable.height) { placeable.placeRelative(IntOffset.Zero) }
    }

    /** The content's own min intrinsic width: the height is not limited across. */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        measurable.minIntrinsicWidth(height)

    /** The content's own max intrinsic width. */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        measurable.maxIntrinsicWidth(height)
}
