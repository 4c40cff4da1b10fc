/*
 * Detects taps on pointer input: one press scope is built per call and reused, and
 * awaitEachGesture hands each gesture in turn to handleTapGesture.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

private suspend fun PointerInputScope.detectTapGesturesCoroutine(onPress: suspend PressGestureScope.(Offset) -> Unit = NoPressGesture, onTap: ((Offset) -> Unit)? = null) = coroutineScope {
    val pressScope = PressGestureScopeImpl(this@detectTapGesturesCoroutine)
    awaitEachGesture {
        // this@coroutineScope passes the outer coroutine scope, not the gesture-reading scope.
        handleTapGesture(this@coroutineScope, pressScope, onPress, onTap)
    }
}
