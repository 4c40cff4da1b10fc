// Stands in for material3's ChipContent (private in the library), under the name the first
// commit's chip lambda (StyledContentLambda) calls: a chip's inside, the optional leading icon in
// its colour before the label, the label in its colour and text style, at least [minHeight] dp
// high and padded by [paddingValues]. R8 dropped the avatar and the trailing icon from the call.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object StyledContentHelper {
    /**
     * The chip's content row. Colours are packed Color values; [trailingIconColor] is kept for the
     * caller's shape (no trailing icon reaches this call).
     */
    @JvmStatic
    @Composable
    fun render(
        label: @Composable () -> Unit,
        labelTextStyle: TextStyle,
        labelColor: Long,
        leadingIcon: (@Composable () -> Unit)?,
        leadingIconColor: Long,
        @Suppress("UNUSED_PARAMETER") trailingIconColor: Long,
        minHeight: Float,
        paddingValues: PaddingValues,
    ) {
        CompositionLocalProvider(
            LocalContentColor provides Color(labelColor.toULong()),
            LocalTextStyle provides labelTextStyle,
        ) {
            Row(
                Modifier.defaultMinSize(minHeight = minHeight.dp).padding(paddingValues),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (leadingIcon != null) {
                    CompositionLocalProvider(LocalContentColor provides Color(leadingIconColor.toULong()), content = leadingIcon)
                    Spacer(Modifier.width(8.dp))
                }
                label()
            }
        }
    }
}
