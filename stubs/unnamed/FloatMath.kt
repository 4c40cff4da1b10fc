// Stands in for Dp.equals-impl0 (inline-class equality of two Dp values), whose mangled JVM name Java source cannot call.
@file:JvmName("FloatMath")

package unnamed

import androidx.compose.ui.unit.Dp

/** Dp.equals-impl0(a, b). */
fun equalTo(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
