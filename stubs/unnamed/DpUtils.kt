// Stands in for androidx.compose.ui.unit.Dp's equals-impl0, toString-impl and box-impl, whose mangled JVM names Java cannot call.
package unnamed

import androidx.compose.ui.unit.Dp

object DpUtils {
    @JvmStatic fun isEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    @JvmStatic fun format(value: Float): String = Dp(value).toString()
    /** The boxed Dp of a value (Dp.box-impl). */
    @JvmStatic fun box(value: Float): Any = Dp(value)
}
