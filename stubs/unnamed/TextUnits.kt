// Stands in for compose-ui-unit's Int.sp (TextUnitKt.getSp) and TextUnit's value-class members, under names javac can call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextUnits {
    /** [value] sp, as the packed TextUnit value. */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue
}

/** The TextUnit of a packed value (TextUnit's internal constructor). */
internal fun textUnitOf(packed: Long): TextUnit = androidx.compose.ui.unit.TextUnit(packed)

/** The TextAlign of its int value (TextAlign's internal constructor). */
internal fun textAlignOf(value: Int): TextAlign = androidx.compose.ui.text.style.TextAlign(value)

/** Bridges to TextUnit's packed form, whose value-class members (Unspecified, unbox-impl, getValue-impl, getType-UIouoOA) javac cannot call. */
object TextUnitValues {
    /** TextUnit.Unspecified, packed. */
    @JvmStatic
    fun unspecified(): Long = TextUnit.Unspecified.packedValue

    /** The packed value of a boxed TextUnit. */
    @JvmStatic
    fun packed(value: Any): Long = (value as TextUnit).packedValue

    /** TextUnit.equals-impl0: two packed TextUnits are equal when their packed values are. */
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = first == second

    /** The number of a packed TextUnit (getValue-impl). */
    @JvmStatic
    fun value(packed: Long): Float = textUnitOf(packed).value

    /** The unit type of a packed TextUnit, boxed (getType then TextUnitType.box-impl). */
    @JvmStatic
    fun type(packed: Long): Any = textUnitOf(packed).type
}
