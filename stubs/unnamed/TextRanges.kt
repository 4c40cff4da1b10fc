// Stands in for Compose UI text's TextRange value-class members (box-impl, unbox-impl, getMin/getMax/getReversed-impl,
// toString-impl), EditingBuffer's getComposition-MzsxiRA$ui_text, TextFieldValue's getSelection-d9O1mEE and its
// constructor taking a packed selection: names javac cannot call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.TextFieldValue

/** Bridges to TextRange's packed form (start in the high 32 bits, end in the low 32 bits). */
object TextRanges {
    /** TextRange.Zero, packed (TextRange.Companion.getZero-d9O1mEE). */
    @JvmField
    val ZERO: Long = 0L

    /** The boxed TextRange of a packed value (TextRange.box-impl). */
    @JvmStatic
    fun box(packed: Long): Any = TextRange((packed shr 32).toInt(), packed.toInt())

    /** The packed value of a boxed TextRange (TextRange.unbox-impl). */
    @JvmStatic
    fun unbox(range: Any): Long {
        val r = range as TextRange
        return (r.start.toLong() shl 32) or (r.end.toLong() and 0xffffffffL)
    }

    /** TextRange.getMin-impl: the smaller end of a packed range. */
    @JvmStatic
    fun min(packed: Long): Int = minOf((packed shr 32).toInt(), packed.toInt())

    /** TextRange.getMax-impl: the larger end of a packed range. */
    @JvmStatic
    fun max(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())

    /** TextRange.getReversed-impl: start lies after end. */
    @JvmStatic
    fun reversed(packed: Long): Boolean = (packed shr 32).toInt() > packed.toInt()

    /** TextRange.toString-impl: "TextRange(start, end)". */
    @JvmStatic
    fun describe(packed: Long): String = box(packed).toString()

    /** TextFieldValue.getSelection-d9O1mEE, packed. */
    @JvmStatic
    fun selection(value: TextFieldValue): Long = unbox(value.selection)

    /** EditingBuffer.getComposition-MzsxiRA$ui_text (null without a composition), boxed. */
    @JvmStatic
    fun composition(buffer: EditingBuffer): Any? = buffer.composition

    /** TextFieldValue(text, selection, composition) with a packed selection and a boxed composition. */
    @JvmStatic
    fun textFieldValue(text: AnnotatedString, selection: Long, composition: Any?): TextFieldValue =
        TextFieldValue(text, box(selection) as TextRange, composition as TextRange?)

    /** TextRange.getCollapsed-impl: start and end are the same. */
    @JvmStatic
    fun collapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()

    /** TextRange.getEnd-impl: the low 32 bits. */
    @JvmStatic
    fun end(packed: Long): Int = packed.toInt()

    /** TextRange.getStart-impl: the high 32 bits. */
    @JvmStatic
    fun start(packed: Long): Int = (packed shr 32).toInt()
}
