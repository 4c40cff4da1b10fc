// Stands in for the private members of foundation's ScrollingLogic (flingBehavior, orientation,
// isScrollableNodeAttached) and DefaultFlingBehavior (motionDurationScale) that FlingAnimationCoroutine,
// the first commit's ScrollingLogic fling with DefaultFlingBehavior.performFling inlined, reads, and for
// that performFling's own coroutine lambda (DefaultFlingBehavior$performFling$2, package-private). They
// are reached by reflection on the library's own classes and accessors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Offset
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal object FlingLogicAccess {
    private val flingBehaviorGetter: Method by lazy {
        ReflectiveCalls.method(ScrollingLogic::class.java, "access\$getFlingBehavior\$p", ScrollingLogic::class.java)
    }
    private val attachedGetter: Method by lazy {
        ReflectiveCalls.method(ScrollingLogic::class.java, "access\$isScrollableNodeAttached\$p", ScrollingLogic::class.java)
    }
    private val orientationField: Field by lazy {
        ScrollingLogic::class.java.getDeclaredField("orientation").apply { isAccessible = true }
    }
    private val motionDurationScaleField: Field by lazy {
        DefaultFlingBehavior::class.java.getDeclaredField("motionDurationScale").apply { isAccessible = true }
    }
    private val performFlingBlock: Constructor<*> by lazy {
        Class.forName("androidx.compose.foundation.gestures.DefaultFlingBehavior\$performFling\$2").getDeclaredConstructor(
            Float::class.javaPrimitiveType, DefaultFlingBehavior::class.java, ScrollScope::class.java, Continuation::class.java
        ).apply { isAccessible = true }
    }

    /** ScrollingLogic.flingBehavior. */
    fun flingBehavior(logic: ScrollingLogic): FlingBehavior =
        ReflectiveCalls.invoke(flingBehaviorGetter, null, logic) as FlingBehavior

    /** ScrollingLogic.orientation. */
    fun orientation(logic: ScrollingLogic): Orientation = orientationField.get(logic) as Orientation

    /** ScrollingLogic.isScrollableNodeAttached. */
    @Suppress("UNCHECKED_CAST")
    fun isScrollableNodeAttached(logic: ScrollingLogic): () -> Boolean =
        ReflectiveCalls.invoke(attachedGetter, null, logic) as () -> Boolean

    /** DefaultFlingBehavior.motionDurationScale. */
    fun motionDurationScale(behavior: FlingBehavior): MotionDurationScale =
        motionDurationScaleField.get(behavior as DefaultFlingBehavior) as MotionDurationScale

    /** DefaultFlingBehavior.performFling's block: the decay from [initialVelocity] on [scope]; it returns the velocity left. */
    @Suppress("UNCHECKED_CAST")
    fun performFlingBlock(initialVelocity: Float, behavior: FlingBehavior, scope: ScrollScope): suspend CoroutineScope.() -> Float =
        performFlingBlock.newInstance(initialVelocity, behavior as DefaultFlingBehavior, scope, null) as suspend CoroutineScope.() -> Float
}

// ScrollingLogic's member extensions (Float.reverseIfNeeded, Offset.reverseIfNeeded, Float.toOffset,
// Offset.toFloat) as calls on the logic, the form FlingAnimationCoroutine makes them in.

/** ScrollingLogic's Float.reverseIfNeeded. */
internal fun ScrollingLogic.reverseIfNeeded(value: Float): Float = with(this) { value.reverseIfNeeded() }

/** ScrollingLogic's Offset.reverseIfNeeded. */
internal fun ScrollingLogic.reverseIfNeeded(value: Offset): Offset = with(this) { value.reverseIfNeeded() }

/** ScrollingLogic's Float.toOffset. */
internal fun ScrollingLogic.toOffset(value: Float): Offset = with(this) { value.toOffset() }

/** ScrollingLogic's Offset.toFloat. */
internal fun ScrollingLogic.toFloat(value: Offset): Float = with(this) { value.toFloat() }
