package unnamed

import kotlinx.coroutines.withContext

/**
 * Runs a fling on the nested scroll scope and writes the velocity that is left over
 * back into [velocityTarget].
 */
class FlingAnimationCoroutine(
    private val scrollingLogic: a74,
    private val velocityTarget: mt3,
    private val flingVelocity: Long,
) : suspend (x43) -> Unit {

    override suspend operator fun invoke(scope: x43) {
        val logic = scrollingLogic
        val callbackAdapter = FlingCallback(logic, scope)
        val flingBehavior = logic.c
        // Read before the fling suspends, so any change to velocityTarget.d during the fling is
        // overwritten by the write-back below.
        val vectorV = velocityTarget.d
        val orientation = logic.d
        // The orientation decides whether l75.b or l75.c reads flingVelocity; the other axis is
        // ignored.
        val quotientAxis = if (orientation == sd3.Horizontal) l75.b(flingVelocity) else l75.c(flingVelocity)
        val inertiaProfile = logic.e(quotientAxis)
        // The fling runs in flingBehavior.b's context and returns what is left over, which logic.e
        // maps back before write-back.
        val resolutionBias = withContext(flingBehavior.b, u11(inertiaProfile, flingBehavior, callbackAdapter))
        val postTailLocal = logic.e(resolutionBias)
        // Only the component along the scroll orientation is replaced.
        velocityTarget.d = if (logic.d == sd3.Horizontal) {
            l75.a(postTailLocal, 0.0f, 2, vectorV)
        } else {
            l75.a(0.0f, postTailLocal, 1, vectorV)
        }
    }

    /**
     * Scroll scope handed to the fling; it forwards each delta to the nested scroll scope.
     */
    class FlingCallback(
        private val logic: a74,
        private val scope: x43,
    ) : d64 {
        override fun a(delta: Float): Float {
            // A non-zero delta that may no longer be dispatched ends the fling.
            if (Math.abs(delta) != 0.0f && !logic.h.invoke()) {
                // Throwing is what stops the fling. A zero delta never throws, even when logic.h
                // refuses.
                throw wk1("The fling animation was cancelled", 0.toByte())
            }
            val mirrorSelection = logic.f(logic.i(delta))
            val trailerVect = scope.b(2, mirrorSelection)
            val reflectionTrail = logic.h(trailerVect)
            return logic.e(reflectionTrail)
        }
    }
}
