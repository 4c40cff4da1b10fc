// Lets Java extend foundation's internal BaseTextPreparedSelection: its constructor takes a TextRange
// (a value class, so javac cannot call it) and its selection getter is mangled
// (getSelection-d9O1mEE). Subclasses pass and read the selection packed (start high, end low).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping

internal abstract class JavaTextPreparedSelection<T : BaseTextPreparedSelection<T>>(
    originalText: AnnotatedString,
    originalSelection: Long,
    layoutResult: TextLayoutResult?,
    offsetMapping: OffsetMapping,
    state: TextPreparedSelectionState,
) : BaseTextPreparedSelection<T>(
    originalText, TextRanges.box(originalSelection) as TextRange, layoutResult, offsetMapping, state
) {
    /** The current selection, packed. */
    fun packedSelection(): Long = TextRanges.unbox(selection)
}
