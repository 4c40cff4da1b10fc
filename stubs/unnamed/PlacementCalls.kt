// Stands in for Compose UI's Placeable.PlacementScope.place(placeable, IntOffset) and
// IntOffset.packedValue, whose JVM names are mangled (place-70tqf50, unbox-impl) and out of
// Java's reach: each forwards to the real member, with IntOffset values as their packed longs.
@file:JvmName("PlacementCalls")

package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Places [placeable] at the packed IntOffset [position] (zIndex 0, no layer). */
fun place(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
    with(scope) { placeable.place(IntOffset(position)) }
}

/** The packed value of a boxed IntOffset. */
fun packedIntOffset(offset: Any?): Long = (offset as IntOffset).packedValue
