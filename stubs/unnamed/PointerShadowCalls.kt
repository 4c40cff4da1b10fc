// Bridges for Compose members whose JVM names are mangled for inline classes (Offset, Color), so
// javac cannot call them: the pointer positions and the Shadow values NotificationTextBuilder's
// library residue reads and builds.
@file:JvmName("PointerShadowCalls")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange

/** [change]'s position, packed as an Offset. */
fun positionOf(change: PointerInputChange): Long = change.position.packedValue

/** [change]'s position, packed as an Offset. */
fun positionOf(change: HistoricalChange): Long = change.position.packedValue

/** [shadow]'s colour, as a packed Color. */
fun colorOf(shadow: Shadow): Long = shadow.color.value.toLong()

/** [shadow]'s offset, packed as an Offset. */
fun offsetOf(shadow: Shadow): Long = shadow.offset.packedValue

/** Compose's lerp between two packed colours. */
fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
    lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

/** Shadow(color, offset, blurRadius) from a packed colour and offset. */
fun newShadow(color: Long, offset: Long, blurRadius: Float): Shadow =
    Shadow(Color(color.toULong()), Offset(offset), blurRadius)
