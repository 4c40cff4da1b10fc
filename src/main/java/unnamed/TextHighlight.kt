@file:JvmName("TextHighlightKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/** Amounts (R$ 12,50) and dates (10/05, 10/05/2025) in a text read from paper. */
private val keyWords = Regex("""R\$\s?\d[\d.]*(,\d{2})?|\b\d{1,2}/\d{1,2}(/\d{2,4})?\b""")

/** The style the reading screen gives the words that matter in a text: bold on light amber. */
@Composable
fun rememberHighlightStyle(@Suppress("UNUSED_PARAMETER") viewModel: MainViewModel): SpanStyle =
    remember { SpanStyle(fontWeight = FontWeight.Bold, background = Color(0xFFFFF3D6)) }

/** [text] to show on the reading screen; with a [style], its amounts and dates are drawn in it. */
fun buildReadableText(text: String, style: SpanStyle?): AnnotatedString {
    if (style == null) return AnnotatedString(text)
    return buildAnnotatedString {
        var at = 0
        for (match in keyWords.findAll(text)) {
            append(text.substring(at, match.range.first))
            withStyle(style) { append(match.value) }
            at = match.range.last + 1
        }
        append(text.substring(at))
    }
}
