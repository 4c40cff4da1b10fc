// Stands in for Kotlin inline-class boxing (IntOffset.box-impl etc.) that Java source cannot call by its mangled name.
@file:JvmName("InlineValues")

package unnamed

import androidx.compose.ui.unit.IntOffset

/** The boxed IntOffset of a packed value (IntOffset.box-impl). */
fun boxIntOffset(packedValue: Long): Any = IntOffset(packedValue)
