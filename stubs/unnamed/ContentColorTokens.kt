// Stands in for material3's internal FilledButtonTokens.HoveredContainerElevation, whose Dp getter
// is mangled and out of Java's reach (the colour tokens are read from FilledButtonTokens itself).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.tokens.FilledButtonTokens

/** A filled button's elevation token. */
object ContentColorTokens {
    /** The container's elevation when hovered, in dp. */
    @JvmField val inset: Float = FilledButtonTokens.HoveredContainerElevation.value
}
