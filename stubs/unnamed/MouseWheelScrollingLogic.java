// Stands in for androidx.compose.foundation.gestures.MouseWheelScrollingLogic, whose waitNextScrollDelta is a private local function.
package unnamed;

import kotlin.coroutines.Continuation;

public final class MouseWheelScrollingLogic {
    public static Object waitNextScrollDelta(Object logic, Object delta, Object distance, Object scrollingLogic, Object animationState, long timeout, Continuation<?> continuation) {
        throw new UnsupportedOperationException("waitNextScrollDelta is private to Compose foundation");
    }
}
