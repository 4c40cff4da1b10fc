// Stands in for Compose foundation's LazyGridLayoutInfo.viewportSize and LazyGridItemInfo.size,
// whose JVM getters (getViewportSize-YbymL2g, getSize-YbymL2g) are mangled and out of Java's
// reach. Sizes go as their packed IntSize longs (width bits high, height bits low).
@file:JvmName("LazyGridCalls")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

/** The packed IntSize of [info]'s viewport (LazyGridLayoutInfo.viewportSize). */
fun viewportSize(info: LazyGridLayoutInfo): Long = info.viewportSize.packedValue

/** The packed IntSize of the grid item [item] (LazyGridItemInfo.size). */
fun itemSize(item: LazyGridItemInfo): Long = item.size.packedValue
