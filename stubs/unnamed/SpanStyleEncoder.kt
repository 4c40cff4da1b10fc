// Stands in for Compose UI's EncodeHelper as AnnotatedStringClipConverter uses it: R8 inlined its
// encode(SpanStyle) into the converter, which then writes the helper's Parcel itself, and the served
// EncodeHelper keeps its Parcel private. a writes a byte, b a float, c a TextUnit (its unit type's
// byte, then its value unless unspecified), as EncodeHelper does.
package unnamed

import android.os.Parcel
import androidx.compose.ui.unit.TextUnitType

class SpanStyleEncoder {
    /** The Parcel the attributes are written to. */
    @JvmField
    var a: Parcel = Parcel.obtain()

    /** Writes a byte. */
    fun a(byte: Byte) {
        a.writeByte(byte)
    }

    /** Writes a float. */
    fun b(float: Float) {
        a.writeFloat(float)
    }

    /** Writes a packed TextUnit: 0 unspecified, 1 sp, 2 em, then the value when specified. */
    fun c(textUnit: Long) {
        val unit = textUnitOf(textUnit)
        val type = unit.type
        val code: Byte = when (type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        a(code)
        if (type != TextUnitType.Unspecified) {
            b(unit.value)
        }
    }
}
