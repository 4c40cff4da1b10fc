// Stands in for compose-ui-unit's Int.sp (TextUnitKt.getSp), under the name the decompiled code calls.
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
