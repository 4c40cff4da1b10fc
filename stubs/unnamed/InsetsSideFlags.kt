// Stands in for Compose foundation-layout's WindowInsetsSides flags and its toString helper, which SidedInsets reads (the values are internal/mangled there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.WindowInsetsSides

/** The side bits of WindowInsetsSides, and the "+"-joined names its toString builds. */
object InsetsSideFlags {
    /** The start side (left in LTR, right in RTL). */
    @JvmField val START: Int = WindowInsetsSides.Start.value
    /** The left side in either direction. */
    @JvmField val LEFT: Int = WindowInsetsSides.Left.value
    /** The end side (right in LTR, left in RTL). */
    @JvmField val END: Int = WindowInsetsSides.End.value
    /** The right side in either direction. */
    @JvmField val RIGHT: Int = WindowInsetsSides.Right.value

    /** Appends [text] to [builder], after a "+" when it already holds a side. */
    @JvmStatic
    fun append(builder: StringBuilder, text: String) {
        if (builder.isNotEmpty()) builder.append('+')
        builder.append(text)
    }
}
