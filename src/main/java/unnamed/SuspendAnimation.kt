@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
@file:OptIn(ExperimentalComposeApi::class)

package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.throwIllegalStateException
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale

import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Runs frames until the scope's isRunning turns false. On cancellation it clears that flag, and the
 * state's flag as well when this run still owns it, then rethrows.
 */
suspend fun <T, V : AnimationVector> animateWithSpec(
    animationState: AnimationState<T, V>,
    spec: Animation<T, V>,
    sequentialAnimation: Long,
    updateState: (AnimationScope<T, V>) -> Unit
) {
    val startTime = spec.getValueFromNanos(0L)
    val startVelocity = spec.getVelocityVectorFromNanos(0L)

    var animation: AnimationScope<T, V>? = null
    try {
        if (sequentialAnimation == Long.MIN_VALUE) {
            // No previous frame time: the scope is created on the first frame
            val animationScale = getAnimationScale(coroutineContext)
            val animFrame: (Long) -> Unit = { frameTime ->
                animation = AnimationScope(
                    startTime, spec.typeConverter, startVelocity, frameTime, spec.targetValue,
                    frameTime, true
                ) { animationState.isRunning = false }.also {
                    applyFrame(it, frameTime, animationScale, spec, animationState, updateState)
                }
            }
            if (spec.isInfinite) {
                withInfiniteAnimationFrameNanos(animFrame)
            } else {
                coroutineContext.monotonicFrameClock.withFrameNanos { animFrame(it) }
            }
        } else {
            animation = AnimationScope(
                startTime, spec.typeConverter, startVelocity, sequentialAnimation, spec.targetValue,
                sequentialAnimation, true
            ) { animationState.isRunning = false }.also {
                val animationScale = getAnimationScale(coroutineContext)
                applyFrame(it, sequentialAnimation, animationScale, spec, animationState, updateState)
            }
        }

        // applyFrame clears isRunning once isFinishedFromNanos is true. Until then each pass waits for one
        // more frame. The scale is read again on every pass, so a change to MotionDurationScale
        // takes effect on the next frame.
        while (animation!!.isRunning) {
            val animationScale = getAnimationScale(coroutineContext)
            val animFrame: (Long) -> Unit = { frameTime ->
                applyFrame(animation!!, frameTime, animationScale, spec, animationState, updateState)
            }
            if (spec.isInfinite) {
                withInfiniteAnimationFrameNanos(animFrame)
            } else {
                coroutineContext.monotonicFrameClock.withFrameNanos { animFrame(it) }
            }
        }
    } catch (e: CancellationException) {
        // The scope is still null if cancellation came before the first frame.
        animation?.isRunning = false
        val current = animation
        // copyStateTo copies the scope's lastFrameTimeNanos to the state. If the two differ, a later run has
        // since written to the state, so its flag is left alone.
        if (current != null && current.lastFrameTimeNanos == animationState.lastFrameTimeNanos) {
            animationState.isRunning = false
        }
        // Rethrown so that cancellation keeps propagating.
        throw e
    }
}

suspend fun <V : AnimationVector> animateTo(
    animationState: AnimationState<Float, V>,
    target: Float,
    animationSpec: AnimationSpec<Float> = spring(),
    sequentialAnimation: Boolean,
    state: (AnimationScope<Float, V>) -> Unit = {}
) {
    val startValue = animationState.value
    val startVelocity = animationState.velocityVector
    val lastFrameTime = animationState.lastFrameTimeNanos
    // This holds a frame time, not a scale. A sequential run continues from the state's last frame
    // time. Otherwise the Long.MIN_VALUE sentinel makes the scope start on the next frame.
    val durationScale = animationSpec.run { if (sequentialAnimation) lastFrameTime else Long.MIN_VALUE }
    val specWithStart = TargetBasedAnimation(
        animationSpec,
        animationState.typeConverter,
        startValue, target, startVelocity
    )
    animateWithSpec(animationState, specWithStart, durationScale, state)
}

fun <T, V : AnimationVector> applyFrame(
    animation: AnimationScope<T, V>,
    newFrameTime: Long,
    animationScale: Float,
    spec: Animation<T, V>,
    animationState: AnimationState<T, V>,
    state: (AnimationScope<T, V>) -> Unit
) {
    // A zero scale takes durationNanos directly, which also avoids dividing by zero. For example, a
    // frame at 48_000_000 with startTimeNanos 16_000_000 and a scale of 2f gives 16_000_000.
    val animPlayTime = if (animationScale == 0f) {
        spec.durationNanos
    } else {
        ((newFrameTime - animation.startTimeNanos) / animationScale).toLong()
    }
    // Set before the values so that copyStateTo passes on this frame's time.
    animation.lastFrameTimeNanos = newFrameTime
    animation.value = spec.getValueFromNanos(animPlayTime)
    animation.velocityVector = spec.getVelocityVectorFromNanos(animPlayTime)
    if (spec.isFinishedFromNanos(animPlayTime)) {
        animation.finishedTimeNanos = animation.lastFrameTimeNanos
        animation.isRunning = false
    }
    copyStateTo(animation, animationState)
    state.invoke(animation)
}

fun getAnimationScale(context: CoroutineContext): Float {
    val scale = context[MotionDurationScale]?.scaleFactor ?: 1f
    // Written with a negation so that NaN reaches the throw along with negative values.
    if (!(scale >= 0f)) {
        throwIllegalStateException("negative scale factor")
    }
    return scale
}

fun <T, V : AnimationVector> copyStateTo(
    animation: AnimationScope<T, V>,
    animationState: AnimationState<T, V>
) {
    animationState.value = animation.value
    val velocity = animationState.velocityVector
    val newVelocity = animation.velocityVector
    // The state's existing velocity vector is updated in place, component by component, and is
    // never replaced.
    for (i in 0 until velocity.size) {
        velocity[i] = newVelocity[i]
    }
    animationState.finishedTimeNanos = animation.finishedTimeNanos
    animationState.lastFrameTimeNanos = animation.lastFrameTimeNanos
    animationState.isRunning = animation.isRunning
}
