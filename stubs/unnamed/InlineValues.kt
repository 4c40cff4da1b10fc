// Stands in for Kotlin inline-class boxing (IntOffset.box-impl etc.) that Java source cannot call by its mangled name.
@file:JvmName("InlineValues")

package unnamed

import androidx.compose.ui.unit.IntOffset

/** The boxed IntOffset of a packed value (IntOffset.box-impl). */
fun boxIntOffset(packedValue: Long): Any = IntOffset(packedValue)

/** The boxed Offset of a packed value (Offset.box-impl). */
fun boxOffset(packedValue: Long): Any = androidx.compose.ui.geometry.Offset(packedValue)

/** DrawScope.size as its packed value (DrawScope.getSize-NH-jbRc): width bits high, height bits low. */
fun sizeOf(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long {
    val size = scope.size
    return (java.lang.Float.floatToRawIntBits(size.width).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(size.height).toLong() and 0xffffffffL)
}

/** drawCircle-VaOC9Bg$default with alpha, style, colorFilter and blendMode defaulted; center is a packed Offset. */
fun drawCircle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float, center: Long) {
    scope.drawCircle(
        androidx.compose.ui.graphics.Color(color.toULong()),
        radius,
        androidx.compose.ui.geometry.Offset(
            java.lang.Float.intBitsToFloat((center ushr 32).toInt()),
            java.lang.Float.intBitsToFloat(center.toInt())
        )
    )
}

/** Color.equals-impl0: two packed Color values are the same color. */
fun colorEquals(a: Long, b: Long): Boolean = androidx.compose.ui.graphics.Color(a.toULong()) == androidx.compose.ui.graphics.Color(b.toULong())

/** The boxed IntSize of a packed value (IntSize.box-impl): width in the high 32 bits, height in the low. */
fun boxIntSize(packedValue: Long): Any =
    androidx.compose.ui.unit.IntSize((packedValue shr 32).toInt(), packedValue.toInt())

/** Color.Unspecified as its packed value (Color.Companion.getUnspecified-0d7_KjU). */
@JvmField
val UNSPECIFIED_COLOR: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
