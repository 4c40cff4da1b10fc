// Stands in for the default-value lambda of material3's LocalRippleConfiguration (a lambda class
// the library keeps to itself), under the name the first commit's BorderStrokes uses.
@file:Suppress("ClassName")

package unnamed

import androidx.compose.material3.RippleConfiguration

class iy3 : () -> RippleConfiguration {
    /** The default ripple configuration: the theme's colour and alpha. */
    override fun invoke(): RippleConfiguration = RippleConfiguration()
}
