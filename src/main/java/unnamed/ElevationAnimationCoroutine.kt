// Residue of material3: animateElevation is Kotlin-internal there.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.internal.animateElevation
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * Brings the animatable to targetElevation and records tracker as the last interaction. When the
 * current value already equals the target, neither the animatable nor the state is touched, so
 * repeated calls with the same target do nothing.
 */
internal suspend fun elevationAnimation(
    animatable: Animatable<Dp, AnimationVector1D>,
    targetElevation: Dp,
    selected: Boolean,
    tracker: Interaction,
    elevationState: MutableState<Interaction>
) {
    val currentElevation = animatable.value

    if (currentElevation != targetElevation) {
        if (!selected) {
            // No transition: jump straight to the target elevation.
            animatable.snapTo(targetElevation)
        } else {
            // animateElevation gets the previously stored interaction and the new one, so this
            // read must come before the store below.
            val currentTracker = elevationState.value
            animatable.animateElevation(targetElevation, currentTracker, tracker)
        }
        // Stored on both branches so the next call starts from this interaction.
        elevationState.value = tracker
    }
}
