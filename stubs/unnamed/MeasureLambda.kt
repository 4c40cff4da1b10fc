// Stands in for the placement lambda of foundation's OffsetPxNode.measure (Modifier.offset { ... }),
// under the first commit's name MeasureLambda (the byte argument is R8's constructor tag): the first
// commit's LayoutModifierNode is that node and builds this lambda.
package unnamed

import androidx.compose.ui.layout.Placeable

/** Places [placeable] at the offset [node]'s block gives, mirrored in RTL when the node asks for it. */
class MeasureLambda(
    private val node: LayoutModifierNode,
    private val placeable: Placeable,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        val offset = node.block.invoke(scope)
        if (node.effectHasRun) {
            placeable.placeRelativeWithLayer(offset.x, offset.y)
        } else {
            placeable.placeWithLayer(offset.x, offset.y)
        }
    }
}
