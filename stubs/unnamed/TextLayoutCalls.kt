// Stands in, for Java, for Compose UI text's members that take or give value classes and whose JVM names are
// mangled (TextLayoutResult.getWordBoundary--jx7JFs, MultiParagraph.getOffsetForPosition-k-4lQ0M), out of javac's
// reach: each forwards to the real member, with TextRange and Offset values as their packed longs.
@file:JvmName("TextLayoutCalls")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

/** The word around [offset], as a packed TextRange (start in the high 32 bits, end in the low). */
fun wordBoundary(layout: TextLayoutResult, offset: Int): Long = TextRanges.unbox(layout.getWordBoundary(offset))

/** The character offset nearest the packed Offset [position] (x in the high 32 bits, y in the low, as float bits). */
fun offsetForPosition(paragraph: MultiParagraph, position: Long): Int = paragraph.getOffsetForPosition(Offset(position))
