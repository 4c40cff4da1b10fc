// Stands in for material3's internal BaselineButtonTokens (a button's leading and trailing space),
// whose Dp getters are mangled and out of Java's reach.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.tokens.BaselineButtonTokens

/** A filled button's horizontal content padding, in dp. */
object ContentPaddingTokens {
    /** The space before a button's content (BaselineButtonTokens.LeadingSpace). */
    @JvmField val leadingPadding: Float = BaselineButtonTokens.LeadingSpace.value

    /** The space after a button's content (BaselineButtonTokens.TrailingSpace). */
    @JvmField val trailingPadding: Float = BaselineButtonTokens.TrailingSpace.value
}
