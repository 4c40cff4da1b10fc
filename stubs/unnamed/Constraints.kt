// Stands in for Compose UI's Constraints getters as R8 outlined them for Java callers
// (Constraints.maxWidth(packed)...): the real ones are members of the value class, with mangled
// JVM names (getMaxWidth-impl...) out of Java's reach. Each reads the real Constraints.
package unnamed

import androidx.compose.ui.unit.Constraints as UiConstraints

object Constraints {
    /** The largest width the packed constraints allow (Constraints.Infinity when unbounded). */
    @JvmStatic fun maxWidth(constraints: Long): Int = UiConstraints(constraints).maxWidth

    /** The largest height the packed constraints allow (Constraints.Infinity when unbounded). */
    @JvmStatic fun maxHeight(constraints: Long): Int = UiConstraints(constraints).maxHeight

    /** Whether the packed constraints bound the width. */
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = UiConstraints(constraints).hasBoundedWidth

    /** Whether the packed constraints bound the height. */
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = UiConstraints(constraints).hasBoundedHeight
}
