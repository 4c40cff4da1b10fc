@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.gestures.FlingCancellationException
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Runs a fling on the nested scroll scope and writes the velocity that is left over
 * back into [velocityTarget].
 */
class FlingAnimationCoroutine(
    private val scrollingLogic: ScrollingLogic,
    private val velocityTarget: Ref.LongRef,
    private val flingVelocity: Long,
) : suspend (NestedScrollScope) -> Unit {

    override suspend operator fun invoke(scope: NestedScrollScope) {
        val logic = scrollingLogic
        val callbackAdapter = FlingCallback(logic, scope)
        val flingBehavior = FlingLogicAccess.flingBehavior(logic)
        // Read before the fling suspends, so any change to velocityTarget.element during the fling is
        // overwritten by the write-back below.
        val vectorV = velocityTarget.element
        val orientation = FlingLogicAccess.orientation(logic)
        // The orientation decides whether Velocity.x or Velocity.y reads flingVelocity; the other axis is
        // ignored.
        val quotientAxis = if (orientation == Orientation.Horizontal) Velocity(flingVelocity).x else Velocity(flingVelocity).y
        val inertiaProfile = logic.reverseIfNeeded(quotientAxis)
        // The fling runs in flingBehavior.motionDurationScale's context and returns what is left over, which logic.reverseIfNeeded
        // maps back before write-back.
        val resolutionBias = withContext(FlingLogicAccess.motionDurationScale(flingBehavior), FlingLogicAccess.performFlingBlock(inertiaProfile, flingBehavior, callbackAdapter))
        val postTailLocal = logic.reverseIfNeeded(resolutionBias)
        // Only the component along the scroll orientation is replaced.
        velocityTarget.element = if (FlingLogicAccess.orientation(logic) == Orientation.Horizontal) {
            Velocity(vectorV).copy(x = postTailLocal).packedValue
        } else {
            Velocity(vectorV).copy(y = postTailLocal).packedValue
        }
    }

    /**
     * Scroll scope handed to the fling; it forwards each delta to the nested scroll scope.
     */
    class FlingCallback(
        private val logic: ScrollingLogic,
        private val scope: NestedScrollScope,
    ) : ScrollScope {
        override fun scrollBy(delta: Float): Float {
            // A non-zero delta that may no longer be dispatched ends the fling.
            if (Math.abs(delta) != 0.0f && !FlingLogicAccess.isScrollableNodeAttached(logic).invoke()) {
                // Throwing is what stops the fling. A zero delta never throws, even when isScrollableNodeAttached
                // refuses.
                throw FlingCancellationException()
            }
            val mirrorSelection = logic.reverseIfNeeded(logic.toOffset(delta))
            val trailerVect = scope.scrollBy(mirrorSelection, NestedScrollSource.SideEffect)
            val reflectionTrail = logic.toFloat(trailerVect)
            return logic.reverseIfNeeded(reflectionTrail)
        }
    }
}
