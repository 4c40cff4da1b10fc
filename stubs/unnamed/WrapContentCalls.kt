// Stands in for IntSize's packed value on a boxed IntSize (unbox-impl, a name javac cannot call), for
// LambdaAdapter's other kind, foundation-layout's WrapContentElement.width alignment callback, which is
// given a boxed IntSize.
@file:JvmName("WrapContentCalls")

package unnamed

import androidx.compose.ui.unit.IntSize

/** The packed value of a boxed IntSize: width in the high 32 bits, height in the low. */
fun packedIntSize(size: Any?): Long {
    val intSize = size as IntSize
    return (intSize.width.toLong() shl 32) or (intSize.height.toLong() and 0xffffffffL)
}
