// Stands in for Compose UI's Constraints getters as R8 outlined them for Java callers
// (Constraints.maxWidth(packed)...): the real ones are members of the value class, with mangled
// JVM names (getMaxWidth-impl...) out of Java's reach. Each reads the real Constraints.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints as UiConstraints
import androidx.compose.ui.unit.constrain

object Constraints {
    /** The largest width the packed constraints allow (Constraints.Infinity when unbounded). */
    @JvmStatic fun maxWidth(constraints: Long): Int = UiConstraints(constraints).maxWidth

    /** The largest height the packed constraints allow (Constraints.Infinity when unbounded). */
    @JvmStatic fun maxHeight(constraints: Long): Int = UiConstraints(constraints).maxHeight

    /** Whether the packed constraints bound the width. */
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = UiConstraints(constraints).hasBoundedWidth

    /** Whether the packed constraints bound the height. */
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = UiConstraints(constraints).hasBoundedHeight

    /** The largest height the packed constraints allow (the name some callers use). */
    @JvmStatic fun getMaxHeight(constraints: Long): Int = UiConstraints(constraints).maxHeight

    /**
     * Constraints.copy as R8 outlined its default-argument form: the packed [constraints] with the
     * given bounds, except those whose bit is set in [defaults] (1 minWidth, 2 maxWidth,
     * 4 minHeight, 8 maxHeight), which keep their current value.
     */
    @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
        val c = UiConstraints(constraints)
        return c.copy(
            minWidth = if (defaults and 1 != 0) c.minWidth else minWidth,
            maxWidth = if (defaults and 2 != 0) c.maxWidth else maxWidth,
            minHeight = if (defaults and 4 != 0) c.minHeight else minHeight,
            maxHeight = if (defaults and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }

    /** Constraints.constrain: [other] bounded by the packed [constraints] (mangled constrain-N9IONVI). */
    @JvmStatic fun constrain(constraints: Long, other: Long): Long =
        UiConstraints(constraints).constrain(UiConstraints(other)).value
}
