// Reaches the file-private parts of Compose foundation 1.9.4's TapGestureDetector.kt that
// DetectTapGesturesCoroutine.kt (the first commit's copy of detectTapAndPress) names: NoPressGesture, the
// default press handler (a private field), and handleTapGesture, the body detectTapAndPress runs for each
// gesture (the library's lambda TapGestureDetectorKt$detectTapAndPress$2$1, made with the values it captures).
// Both by reflection, as neither is part of the library's API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private val tapGestureDetector: Class<*> by lazy { Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt") }

/** The press handler detectTapAndPress uses when none is given: it does nothing. */
@Suppress("UNCHECKED_CAST")
val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit by lazy {
    tapGestureDetector.getDeclaredField("NoPressGesture").apply { isAccessible = true }.get(null)
        as suspend PressGestureScope.(Offset) -> Unit
}

/**
 * One gesture of detectTapAndPress: waits for the first down, runs [onPress] in [pressScope] (launched in
 * [scope]), and on the up calls [onTap] with its position, or cancels the press when the gesture is cancelled.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun AwaitPointerEventScope.handleTapGesture(
    scope: CoroutineScope,
    pressScope: PressGestureScopeImpl,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
    onTap: ((Offset) -> Unit)?
) {
    val block = Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt\$detectTapAndPress\$2\$1")
        .getDeclaredConstructor(
            CoroutineScope::class.java, Function3::class.java, Function1::class.java,
            PressGestureScopeImpl::class.java, Continuation::class.java
        )
        .apply { isAccessible = true }
        .newInstance(scope, onPress, onTap, pressScope, null) as suspend AwaitPointerEventScope.() -> Unit
    block()
}
