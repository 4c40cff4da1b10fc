// Stands in for Placeable's protected members with mangled names (setMeasuredSize-ozmzZPI, placeAt-f8xVGno), which a Java subclass can neither call nor override.
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

abstract class JavaPlaceable : Placeable() {
    fun setMeasuredSize(size: Long) {
        measuredSize = IntSize((size shr 32).toInt(), size.toInt())
    }

    abstract fun placeAt(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?)

    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) =
        placeAt(position.packedValue, zIndex, layerBlock)
}
