// Stands in for material3's CardElevation.animateElevation second LaunchedEffect block (a private
// suspend lambda of the library): it moves the elevation towards the new target.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * When [animatable] is not already heading for [target]: snaps there if not [enabled], otherwise
 * animates there, from the interaction the current target stands for (read off [elevation]'s
 * values: pressed and focused are 0, hovered is top, dragged is end) to [interaction].
 */
class AnimateEffect(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val target: Float,
    private val enabled: Boolean,
    private val elevation: AnimatedPadding,
    private val interaction: Interaction?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        val current = animatable.targetValue.value
        if (current == target) return
        if (!enabled) {
            animatable.snapTo(Dp(target))
            return
        }
        val last: Interaction? = when (current) {
            0f -> PressInteraction.Press(Offset.Zero)
            elevation.top -> HoverInteraction.Enter()
            elevation.end -> DragInteraction.Start()
            else -> null
        }
        animatable.animateElevation(Dp(target), last, interaction)
    }
}
