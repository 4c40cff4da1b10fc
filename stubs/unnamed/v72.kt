// Stands in for foundation's private IntrinsicWidthNode (Modifier.width(IntrinsicSize)) under R8's
// name v72: the first commit's IntrinsicWidthNode is its merged base and casts itself to it.
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope

/** The width node: [r] is the intrinsic width asked for, [s] whether incoming constraints bound it. */
class v72(@JvmField var r: IntrinsicSize, @JvmField var s: Boolean) : IntrinsicWidthNode() {
    /** The content's min or max intrinsic width, as [r] selects. */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        if (r == IntrinsicSize.Min) measurable.minIntrinsicWidth(height) else measurable.maxIntrinsicWidth(height)

    /** The same width as [minIntrinsicWidth]: the node fixes one width. */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        if (r == IntrinsicSize.Min) measurable.minIntrinsicWidth(height) else measurable.maxIntrinsicWidth(height)
}
