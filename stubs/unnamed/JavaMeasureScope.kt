// Lets Java implement Compose UI's MeasureScope: its Density and FontScaling members take or return value classes
// (Dp, TextUnit, DpSize, Size), so their JVM names are mangled (toPx-0680j_4, toDp-u2uoSUM, toSp-kPz2Gy4...) and a
// Java class cannot declare them. Subclasses implement the same conversions on packed or raw values instead, and
// DensityCalls lets Java call them on any Density.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

abstract class JavaMeasureScope : MeasureScope {
    /** Dp.toPx: [dp] in pixels. */
    abstract fun toPx(dp: Float): Float

    /** Dp.roundToPx: [dp] in whole pixels. */
    abstract fun roundToPx(dp: Float): Int

    /** TextUnit.toPx: the packed TextUnit [sp] in pixels. */
    abstract fun textUnitToPx(sp: Long): Float

    /** FontScaling's TextUnit.toDp: the packed TextUnit [sp] in dp. */
    abstract fun textUnitToDp(sp: Long): Float

    /** Int.toDp: [px] pixels in dp. */
    abstract fun toDp(px: Int): Float

    /** Float.toDp: [px] pixels in dp. */
    abstract fun toDp(px: Float): Float

    /** FontScaling's Dp.toSp: [dp] as a packed TextUnit. */
    abstract fun dpToSp(dp: Float): Long

    /** Float.toSp: [px] pixels as a packed TextUnit. */
    abstract fun pxToSp(px: Float): Long

    /** DpSize.toSize: the packed DpSize [dpSize] as a packed Size. */
    abstract fun dpSizeToSize(dpSize: Long): Long

    /** Size.toDpSize: the packed Size [size] as a packed DpSize. */
    abstract fun sizeToDpSize(size: Long): Long

    final override fun Dp.toPx(): Float = toPx(value)
    final override fun Dp.roundToPx(): Int = roundToPx(value)
    final override fun TextUnit.toPx(): Float = textUnitToPx(packedValue)
    final override fun TextUnit.toDp(): Dp = Dp(textUnitToDp(packedValue))
    final override fun Int.toDp(): Dp = Dp(toDp(this))
    final override fun Float.toDp(): Dp = Dp(toDp(this))
    final override fun Dp.toSp(): TextUnit = androidx.compose.ui.unit.TextUnit(dpToSp(value))
    final override fun Float.toSp(): TextUnit = androidx.compose.ui.unit.TextUnit(pxToSp(this))
    final override fun DpSize.toSize(): Size = Size(dpSizeToSize(packedValue))
    final override fun Size.toDpSize(): DpSize = DpSize(sizeToDpSize(packedValue))
}

/** The same conversions called on any Density (whose members have mangled JVM names). */
object DensityCalls {
    @JvmStatic fun toPx(d: Density, dp: Float): Float = with(d) { Dp(dp).toPx() }
    @JvmStatic fun roundToPx(d: Density, dp: Float): Int = with(d) { Dp(dp).roundToPx() }
    @JvmStatic fun textUnitToPx(d: Density, sp: Long): Float = with(d) { androidx.compose.ui.unit.TextUnit(sp).toPx() }
    @JvmStatic fun textUnitToDp(d: Density, sp: Long): Float = with(d) { androidx.compose.ui.unit.TextUnit(sp).toDp().value }
    @JvmStatic fun toDp(d: Density, px: Int): Float = with(d) { px.toDp().value }
    @JvmStatic fun toDp(d: Density, px: Float): Float = with(d) { px.toDp().value }
    @JvmStatic fun dpToSp(d: Density, dp: Float): Long = with(d) { Dp(dp).toSp().packedValue }
    @JvmStatic fun pxToSp(d: Density, px: Float): Long = with(d) { px.toSp().packedValue }
    @JvmStatic fun dpSizeToSize(d: Density, dpSize: Long): Long = with(d) { DpSize(dpSize).toSize().packedValue }
    @JvmStatic fun sizeToDpSize(d: Density, size: Long): Long = with(d) { Size(size).toDpSize().packedValue }
}
