// Stands in for the ButtonDefaults pieces whose JVM names are mangled (Dp and Color values) and so
// out of Java's reach: PaddingValues(Dp...), Color.copy(alpha), ButtonColors' constructor and colour
// getters, ButtonElevation's (internal) constructor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ButtonValues")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom), each in dp. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The packed colour [color] with its alpha set to [alpha] (Color.copy(alpha = alpha)). */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** ButtonColors.containerColor, packed. */
fun containerColor(colors: ButtonColors): Long = colors.containerColor.value.toLong()

/** ButtonColors.contentColor, packed. */
fun contentColor(colors: ButtonColors): Long = colors.contentColor.value.toLong()

/** ButtonColors.disabledContainerColor, packed. */
fun disabledContainerColor(colors: ButtonColors): Long = colors.disabledContainerColor.value.toLong()

/** ButtonColors.disabledContentColor, packed. */
fun disabledContentColor(colors: ButtonColors): Long = colors.disabledContentColor.value.toLong()

/** ButtonColors of four packed colours: container, content, disabled container, disabled content. */
fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
    ButtonColors(
        Color(container.toULong()), Color(content.toULong()),
        Color(disabledContainer.toULong()), Color(disabledContent.toULong()),
    )

/** ButtonElevation of five elevations in dp: default, pressed, focused, hovered, disabled. */
fun buttonElevation(default: Float, pressed: Float, focused: Float, hovered: Float, disabled: Float): ButtonElevation =
    ButtonElevation(default.dp, pressed.dp, focused.dp, hovered.dp, disabled.dp)
