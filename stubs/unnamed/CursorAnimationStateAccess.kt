// Reaches the private parts of Compose foundation 1.9.4's internal CursorAnimationState that
// CursorSnapCoroutine.kt and CursorBlinkCoroutine.kt (the first commit's copies of its
// snapToVisibleAndAnimate() and its blink loop) read and write, by reflection, as no member of the
// library's API reaches them: its animate flag, its animation job and its cursor-alpha setter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

private val animationJobField by lazy {
    CursorAnimationState::class.java.getDeclaredField("animationJob").apply { isAccessible = true }
}
private val animateField by lazy {
    CursorAnimationState::class.java.getDeclaredField("animate").apply { isAccessible = true }
}
private val setCursorAlphaMethod by lazy {
    ReflectiveCalls.method(CursorAnimationState::class.java, "setCursorAlpha", java.lang.Float.TYPE)
}

/** Whether the cursor blinks (false: it stays shown). */
val CursorAnimationState.animate: Boolean
    get() = animateField.getBoolean(this)

/** The running blink job, or null when none runs. */
@Suppress("UNCHECKED_CAST")
val CursorAnimationState.animationJob: AtomicReference<Job?>
    get() = animationJobField.get(this) as AtomicReference<Job?>

/** Sets the cursor's alpha (1: shown, 0: hidden). */
fun CursorAnimationState.setCursorAlpha(value: Float) {
    ReflectiveCalls.invoke(setCursorAlphaMethod, this, value)
}
