// Stands in for the alpha lambda of material3's DelegatingThemeAwareRippleNode (attachNewRipple's rippleAlpha),
// which material3 1.4.0 keeps to itself, under the name the first commit's ActionRunner gives it. That file
// creates kind 0 only (this lambda); no file tells the group's other kinds.
package unnamed

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.ui.node.currentValueOf

/** The ripple's alpha: the provided configuration's, else material3's default. */
class RippleAlphaProvider(private val host: RippleHostNode, @JvmField val kind: Byte) : () -> RippleAlpha {
    override fun invoke(): RippleAlpha =
        host.currentValueOf(LocalRippleConfiguration)?.rippleAlpha ?: RippleDefaults.RippleAlpha
}
