// Stands in for foundation's OffsetPxNode (package-private in the library), the node that
// OffsetPxModifier (the first commit's OffsetPxElement copy: Modifier.offset { ... }) creates.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Places its content at the offset [offset] gives (read at placement, so a state read there only
 * replaces). The Int argument is the unused one R8 left on the constructor: the element sets
 * [offset] and [rtlAware] right after building the node.
 */
class OffsetPxNode(@Suppress("UNUSED_PARAMETER") unused: Int) : Modifier.Node(), LayoutModifierNode {
    /** The offset in pixels, computed in the layout's density. */
    @JvmField var offset: (Density) -> IntOffset = { IntOffset.Zero }

    /** Whether x is mirrored in right-to-left layouts. */
    @JvmField var rtlAware: Boolean = true

    override val shouldAutoInvalidate: Boolean get() = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            val offsetValue = offset(this@measure)
            if (rtlAware) {
                placeable.placeRelativeWithLayer(offsetValue.x, offsetValue.y)
            } else {
                placeable.placeWithLayer(offsetValue.x, offsetValue.y)
            }
        }
    }
}
