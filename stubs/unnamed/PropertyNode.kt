// Stands in for foundation's FillNode (package-private in the library), the node that
// PropertyNodeElement (the first commit's FillElement copy: fillMaxWidth/Height/Size) creates.
// The fields keep the names the element writes: alignment is the fill Direction, weight the fraction.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/** Fills [weight] of the incoming max width, height or both (by [alignment]) where that max is bounded. */
class PropertyNode : Modifier.Node(), LayoutModifierNode {
    /** Which axes are filled. */
    @JvmField var alignment: Direction = Direction.Both

    /** The fraction of the max size to fill, 0 to 1. */
    @JvmField var weight: Float = 1f

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        var minWidth = constraints.minWidth
        var maxWidth = constraints.maxWidth
        if (constraints.hasBoundedWidth && alignment != Direction.Vertical) {
            val width = (constraints.maxWidth * weight).roundToInt().coerceIn(constraints.minWidth, constraints.maxWidth)
            minWidth = width
            maxWidth = width
        }
        var minHeight = constraints.minHeight
        var maxHeight = constraints.maxHeight
        if (constraints.hasBoundedHeight && alignment != Direction.Horizontal) {
            val height = (constraints.maxHeight * weight).roundToInt().coerceIn(constraints.minHeight, constraints.maxHeight)
            minHeight = height
            maxHeight = height
        }
        val placeable = measurable.measure(Constraints(minWidth, maxWidth, minHeight, maxHeight))
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}
