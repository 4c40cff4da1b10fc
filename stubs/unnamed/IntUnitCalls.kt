// Stands in for Compose UI's IntSize/IntOffset/Size members that R8 left in the decompiled
// BitmapPainter under plain names (IntSizeKt.toSize, IntOffset/IntSize toString, DrawScope.size)
// whose real JVM names are mangled and out of Java's reach. Values go as their packed longs.
@file:JvmName("IntUnitCalls")

package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** The packed IntSize [intSize] as a packed float Size. */
fun toSize(intSize: Long): Long = IntSize((intSize shr 32).toInt(), intSize.toInt()).toSize().packedValue

/** The packed size of [scope]'s drawing area. */
fun drawSize(scope: DrawScope): Long = scope.size.packedValue

/** IntOffset's toString of the packed [offset], e.g. "(0, 0)". */
fun intOffsetString(offset: Long): String = IntOffset(offset).toString()

/** IntSize's toString of the packed [size], e.g. "10 x 20". */
fun intSizeString(size: Long): String = IntSize((size shr 32).toInt(), size.toInt()).toString()

/** The packed size of the area [scope] caches its drawing for (CacheDrawScope.size). */
fun cacheSize(scope: androidx.compose.ui.draw.CacheDrawScope): Long = scope.size.packedValue
