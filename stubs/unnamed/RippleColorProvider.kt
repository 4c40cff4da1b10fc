// Stands in for the colour lambda of material3's DelegatingThemeAwareRippleNode (attachNewRipple's calculateColor,
// a class material3 1.4.0 keeps to itself), under the name the first commit's ActionRunner gives it.
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.node.currentValueOf

/** The ripple's colour: [host]'s own when specified, else the configuration's, else the content colour. */
class RippleColorProvider(private val host: RippleHostNode) : ColorProducer {
    override fun invoke(): Color {
        val own = host.color()
        if (own.isSpecified) return own
        val configured = host.currentValueOf(LocalRippleConfiguration)?.color
        return if (configured != null && configured.isSpecified) configured else host.currentValueOf(LocalContentColor)
    }
}
