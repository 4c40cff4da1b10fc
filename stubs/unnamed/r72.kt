// Stands in for the placement lambda of foundation's private IntrinsicSizeModifier.measure, under
// R8's name r72 (the byte argument is R8's constructor tag): places the measured content at 0,0.
package unnamed

import androidx.compose.ui.layout.Placeable

/** Places [placeable] at the layout's start. */
class r72(private val placeable: Placeable, @Suppress("UNUSED_PARAMETER") tag: Byte) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, 0) }
}
