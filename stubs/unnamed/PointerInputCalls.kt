// Stands in for Compose UI's PointerInputEventData.getId-J3iCeTQ (a PointerId value class getter), a name javac cannot call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventData

/** Bridges to pointer input data members with mangled names. */
object PointerInputCalls {
    /** The packed PointerId of one pointer's data (a PointerInputEventData; the type is internal to Compose UI). */
    @JvmStatic
    fun id(data: Any): Long = (data as PointerInputEventData).id.value
}
