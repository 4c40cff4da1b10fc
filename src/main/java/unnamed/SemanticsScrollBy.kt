/*
 * Runs a semantics-driven scroll as a spring animation from zero to the value taken from the
 * offset. Each animated frame goes to an OffsetDragAction built on this scrolling logic and its
 * nested scroll scope. The file-level suppression lets the file reach internal Compose members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic

private suspend fun ScrollingLogic.semantics(offset: Offset, noInfluence: Ref.FloatRef, coroutine: NestedScrollScope) {
    val maxAnimation = offset.toFloat()
    val isPreseed = OffsetDragAction(noInfluence, this, coroutine)
    val animStart = spring<Float>()
    animate(0f, maxAnimation, animationSpec = animStart, block = isPreseed)
}
