// Stands in for Compose UI's internal DensityImpl(density, fontScale), which ThemeTokens builds for its fixed 1x density.
package unnamed

import androidx.compose.ui.unit.Density

/** A fixed [density] and [fontScale]. */
class DefaultDensity(override val density: Float, override val fontScale: Float) : Density
