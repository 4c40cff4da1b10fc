// Stands in for an R8 lambda group of Compose foundation's that no file holds, of which only kind 1 is made
// (ItemListMapper's magnifier kind, foundation 1.9.4's textFieldMagnifier): the magnifier's onSizeChanged,
// which keeps its size in pixels in the given state, written as the library's.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class MagnifierStateHolder(
    private val density: Density,
    private val magnifierSize: MutableState<IntSize>,
    val kind: Byte,
) : (DpSize) -> Unit {
    override fun invoke(size: DpSize) {
        magnifierSize.value = with(density) { IntSize(size.width.roundToPx(), size.height.roundToPx()) }
    }
}
