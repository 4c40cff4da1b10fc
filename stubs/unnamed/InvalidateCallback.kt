// Stands in for an R8-merged lambda class of compose-ui under the name the first commit uses. Only its kind 2 is
// known: VectorPainter's invalidate callback, which AutoMirrorPainter (the first commit's VectorPainter copy) hands
// to its VectorComponent.
package unnamed

import androidx.compose.runtime.MutableState

/** Runs the callback of [kind] for [owner]; kind 2 invalidates an AutoMirrorPainter. */
class InvalidateCallback(
    /** The object the callback acts on. */
    @JvmField val owner: Any,
    /** Which merged lambda this is. */
    @JvmField val kind: Byte,
) : () -> Unit {
    /** Kind 2 writes Unit to the painter's invalidateTick (never-equal policy), so its next draw is scheduled. */
    override fun invoke() {
        when (kind.toInt()) {
            2 -> @Suppress("UNCHECKED_CAST") ((owner as AutoMirrorPainter).invalidateTick as MutableState<Any?>).value = Unit
            else -> throw IllegalStateException("unknown InvalidateCallback kind $kind")
        }
    }
}
