// Stands in for material3's lightColorScheme$default (ColorSchemeKt.lightColorScheme-G1PFc-w$default), which javac cannot call.
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme as materialLightColorScheme
import androidx.compose.ui.graphics.Color

object ColorSchemes {
    /**
     * lightColorScheme from the colours R8 kept. [args] holds those colours (packed Color values)
     * in parameter order, then the default mask: bit i stands for lightColorScheme's i-th
     * parameter (primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
     * secondary, ...); a clear bit takes the next given colour, a set bit the library's default.
     */
    @JvmStatic
    fun lightColorScheme(vararg args: Long): ColorScheme {
        val mask = args.last().toInt()
        val given = args.copyOf(args.size - 1)
        val d = materialLightColorScheme()
        val defaults = listOf(
            d.primary, d.onPrimary, d.primaryContainer, d.onPrimaryContainer, d.inversePrimary,
            d.secondary, d.onSecondary, d.secondaryContainer, d.onSecondaryContainer,
            d.tertiary, d.onTertiary, d.tertiaryContainer, d.onTertiaryContainer,
            d.background, d.onBackground, d.surface, d.onSurface, d.surfaceVariant, d.onSurfaceVariant,
            d.surfaceTint, d.inverseSurface, d.inverseOnSurface,
            d.error, d.onError, d.errorContainer, d.onErrorContainer, d.outline, d.outlineVariant, d.scrim,
        )
        var next = 0
        val c = defaults.mapIndexed { i, default ->
            if (mask and (1 shl i) == 0) Color(given[next++].toULong()) else default
        }
        require(next == given.size) { "lightColorScheme: ${given.size} colours for a mask that takes $next" }
        return materialLightColorScheme(
            primary = c[0], onPrimary = c[1], primaryContainer = c[2], onPrimaryContainer = c[3],
            inversePrimary = c[4], secondary = c[5], onSecondary = c[6], secondaryContainer = c[7],
            onSecondaryContainer = c[8], tertiary = c[9], onTertiary = c[10], tertiaryContainer = c[11],
            onTertiaryContainer = c[12], background = c[13], onBackground = c[14], surface = c[15],
            onSurface = c[16], surfaceVariant = c[17], onSurfaceVariant = c[18], surfaceTint = c[19],
            inverseSurface = c[20], inverseOnSurface = c[21], error = c[22], onError = c[23],
            errorContainer = c[24], onErrorContainer = c[25], outline = c[26], outlineVariant = c[27],
            scrim = c[28],
        )
    }
}
