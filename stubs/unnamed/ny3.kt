// Stands in for material3's RippleNodeFactory (private in the library), under the name the first
// commit's copy of Ripple.kt (BorderStrokes) uses: a ripple indication, bounded or not, with a
// radius in dp (NaN: fit the bounds) and a packed colour (Color.Unspecified: the theme's).
// It hands the work to the library's own ripple through the public ripple(bounded, radius, color).
@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Dp

class ny3(private val bounded: Boolean, private val radius: Float, private val color: Long) : IndicationNodeFactory {
    private val ripple = ripple(bounded, Dp(radius), Color(color.toULong()))

    /** The library's ripple node for [interactionSource]. */
    override fun create(interactionSource: InteractionSource): DelegatableNode = ripple.create(interactionSource)

    override fun equals(other: Any?): Boolean =
        this === other || (other is ny3 && bounded == other.bounded && Dp(radius) == Dp(other.radius) && color == other.color)

    override fun hashCode(): Int = (bounded.hashCode() * 31 + Dp(radius).hashCode()) * 31 + color.hashCode()
}
