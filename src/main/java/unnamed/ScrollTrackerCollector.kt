// ComposeScrollCaptureCallback's private node and SemanticsNode's internal unmergedConfig are read here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

internal suspend fun ScrollTrackerCollector(owner: ComposeScrollCaptureCallback, scrollDelta: Float): Float {
    // Throws when the node offers no ScrollByOffset action.
    val dispatch = ScrollCaptureCalls.node(owner).unmergedConfig.getOrNull(SemanticsActions.ScrollByOffset)
        ?: throw Crash.create("Required value was null.")
    val v = ScrollCaptureCalls.node(owner).unmergedConfig[SemanticsProperties.VerticalScrollAxisRange]
    // Negates the delta for reverse scrolling, and the result is negated back. With delta 50 on a
    // reversed axis, -50 is dispatched, and a consumed value of -30 is returned as 30.
    val delta = if (v.reverseScrolling) -scrollDelta else scrollDelta

    // Packs (0, scrollDelta) into a single offset value
    val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
    val offset = Offset(packed)

    val result = dispatch(offset).packedValue
    // Reads only the y half of the packed result, the vertical amount the action consumed.
    val consumed = Float.fromBits((result and 0xffffffffL).toInt())
    return if (v.reverseScrolling) -consumed else consumed
}
