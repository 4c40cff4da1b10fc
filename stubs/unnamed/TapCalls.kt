// A bridge for Java callers: detectTapGestures' defaults (its private NoPressGesture) are not reachable from javac.
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object TapCalls {
    /** [PointerInputScope.detectTapGestures] with only [onTap] given. */
    @JvmStatic
    suspend fun detectTaps(scope: PointerInputScope, onTap: (Offset) -> Unit) = scope.detectTapGestures(onTap = onTap)
}
