// Stands in for material-ripple's createRippleModifierNode as the first commit's ActionRunner (kind 1, material3's
// ripple configuration step) calls it: the real function's JVM name is mangled (the Dp radius).
@file:JvmName("RippleCalls")

package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.dp

/** The ripple node for [interactionSource]: [bounded] to the component or of [radius] dp, in [color] at [rippleAlpha]. */
fun createRippleModifierNode(
    interactionSource: InteractionSource, bounded: Boolean, radius: Float, color: ColorProducer, rippleAlpha: () -> RippleAlpha,
): DelegatableNode = createRippleModifierNode(interactionSource, bounded, radius.dp, color, rippleAlpha)
