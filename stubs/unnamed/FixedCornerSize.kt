// Stands in for Compose foundation's DpCornerSize (private in the library; the public factory
// CornerSize(Dp) has a mangled JVM name): a corner size fixed in dp.
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class FixedCornerSize(private val sizeDp: Float) : CornerSize {
    /** The size in pixels at [density], whatever the shape's size. */
    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { sizeDp.dp.toPx() }

    override fun toString(): String = "CornerSize(size = $sizeDp.dp)"
}
