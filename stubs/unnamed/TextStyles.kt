// Stands in for compose-ui-text's TextStyle constructor with default arguments (TextStyle(...DefaultConstructorMarker)),
// which javac cannot call: TextStyle's constructors take inline-class values.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

object TextStyles {
    /**
     * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight) as R8 left the
     * call: a set bit in [mask] (bit i is TextStyle's i-th constructor parameter: 0 color,
     * 1 fontSize, 2 fontWeight, 7 letterSpacing, 15 textAlign, 17 lineHeight) means the argument is
     * a placeholder and the default applies. Colours and text units are packed values.
     */
    @JvmStatic
    fun of(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) textUnitOf(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            letterSpacing = if (given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(15)) textAlignOf(textAlign) else TextAlign.Unspecified,
            lineHeight = if (given(17)) textUnitOf(lineHeight) else TextUnit.Unspecified,
        )
    }

    /** style.copy(fontSize = the packed TextUnit [fontSize]), as R8 left TextStyle.copy with one argument given. */
    @JvmStatic
    fun withFontSize(style: TextStyle, fontSize: Long): TextStyle = style.copy(fontSize = textUnitOf(fontSize))
}
