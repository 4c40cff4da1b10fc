// Stands in for material3's FilterChip in the shape R8 left it in the first commit (the
// composable itself is not in the first commit; its restart lambda ComposeRecomposeAdapter and
// the voice picker call it): R8 dropped the trailing icon and the interaction source (always
// null) and passes the chip's colours, elevation and border as the first commit's own copies
// (ThemeColors = SelectableChipColors, its thirteen colours in constructor order; FloatPair =
// SelectableChipElevation, of which only the hovered (horizontal) and dragged (vertical)
// elevations are not 0; BorderStroke = foundation's BorderStroke). It draws the library's own
// FilterChip.
@file:JvmName("Chips")

package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * A filter chip: [label] with an optional [leadingIcon], [selected] or not, calling [onClick]
 * when tapped. Null [shape], [colors], [elevation] or [border] take FilterChip's defaults.
 */
@Composable
fun selectableChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    shape: Shape? = null,
    colors: ThemeColors? = null,
    elevation: FloatPair? = null,
    border: BorderStroke? = null,
) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = label,
        modifier = modifier,
        enabled = enabled,
        leadingIcon = leadingIcon,
        shape = shape ?: FilterChipDefaults.shape,
        colors = colors?.let { chipColors(it) } ?: FilterChipDefaults.filterChipColors(),
        elevation = elevation?.let {
            FilterChipDefaults.filterChipElevation(0.dp, 0.dp, 0.dp, it.horizontal.dp, it.vertical.dp, 0.dp)
        } ?: FilterChipDefaults.filterChipElevation(),
        border = border?.let { androidx.compose.foundation.BorderStroke(it.width.dp, it.brush) }
            ?: FilterChipDefaults.filterChipBorder(enabled, selected),
    )
}

private fun color(packed: Long) = Color(packed.toULong())

/** The library's chip colours from the first commit's copy, field for field in constructor order. */
private fun chipColors(c: ThemeColors) = SelectableChipColors(
    color(c.primary), color(c.secondary), color(c.tertiary), color(c.surface), color(c.background),
    color(c.error), color(c.onPrimary), color(c.onSecondary), color(c.onTertiary), color(c.onSurface),
    color(c.onBackground), color(c.onError), color(c.outline),
)
