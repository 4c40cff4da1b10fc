// Stands in for SpanStyle's and Shadow's value-class getters (getColor-0d7_KjU, getFontSize-XSAIIZE,
// getLetterSpacing-XSAIIZE, getBackground-0d7_KjU, getFontStyle-4Lr2A7w, getFontSynthesis-ZQGJjVo,
// getBaselineShift-5SSeXJ0, getOffset-F1C5BW0), Color.Unspecified and FontSynthesis's private value:
// names javac cannot call. AnnotatedStringClipConverter reads a span style's attributes through them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.TextForegroundStyle

object SpanStyleValues {
    /** The foreground style's colour, packed. */
    @JvmStatic
    fun color(foreground: TextForegroundStyle): Long = foreground.color.value.toLong()

    /** Color.Unspecified, packed. */
    @JvmStatic
    fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

    /** The style's font size, packed. */
    @JvmStatic
    fun fontSize(style: SpanStyle): Long = style.fontSize.packedValue

    /** The style's letter spacing, packed. */
    @JvmStatic
    fun letterSpacing(style: SpanStyle): Long = style.letterSpacing.packedValue

    /** The style's background colour, packed. */
    @JvmStatic
    fun background(style: SpanStyle): Long = style.background.value.toLong()

    /** The style's FontStyle, boxed, or null. */
    @JvmStatic
    fun fontStyle(style: SpanStyle): Any? = style.fontStyle

    /** The style's FontSynthesis, boxed, or null. */
    @JvmStatic
    fun fontSynthesis(style: SpanStyle): Any? = style.fontSynthesis

    /** A FontSynthesis's number: 0 None, 65535 All, 1 Weight, 2 Style. */
    @JvmStatic
    fun synthesisValue(synthesis: Any): Int = when (synthesis as FontSynthesis) {
        FontSynthesis.None -> 0
        FontSynthesis.All -> 0xffff
        FontSynthesis.Weight -> 1
        else -> 2
    }

    /** The style's BaselineShift, boxed, or null. */
    @JvmStatic
    fun baselineShift(style: SpanStyle): Any? = style.baselineShift

    /** The shadow's colour, packed. */
    @JvmStatic
    fun shadowColor(shadow: Shadow): Long = shadow.color.value.toLong()

    /** The shadow's offset, packed (x's float bits high, y's low). */
    @JvmStatic
    fun shadowOffset(shadow: Shadow): Long = shadow.offset.packedValue
}
