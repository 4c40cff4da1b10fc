// Stands in for material3's Text under the trimmed shape R8 left in the decompiled Java composables
// (NameInputContent, RenameButtonContent): fourteen arguments, then the composer, two changed
// words and the mask of arguments left at their defaults; the real Text's JVM name is mangled.
// Java reaches it through TextCalls.java, which turns that mask into this function's own.
@file:JvmName("TextCallsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 Text: packed values of 0 (colour, sizes) and a null style mean "unspecified", as in
 * the real Text; arguments whose mask bit is set take these defaults.
 */
@Composable
fun text(
    text: String,
    modifier: Modifier? = null,
    color: Long = 0L,
    fontSize: Long = 0L,
    fontWeight: FontWeight? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    fun unit(packed: Long) = if (packed == 0L) TextUnit.Unspecified else textUnitOf(packed)
    Text(
        text,
        modifier ?: Modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontSize = unit(fontSize),
        fontWeight = fontWeight,
        letterSpacing = unit(letterSpacing),
        textDecoration = textDecoration,
        lineHeight = unit(lineHeight),
        overflow = if (overflow <= 0) TextOverflow.Clip else TextOverflow(overflow),
        softWrap = softWrap,
        maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
        minLines = if (minLines <= 0) 1 else minLines,
        onTextLayout = onTextLayout,
        style = style ?: LocalTextStyle.current,
    )
}
