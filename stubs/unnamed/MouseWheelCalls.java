// Stands in for Compose foundation's private mouse-wheel helpers (MouseWheelScrollingLogic.dispatchMouseWheelScroll, MouseWheelScrollableKt.isLowScrollingDelta), reached by reflection.
package unnamed;

import androidx.compose.foundation.gestures.MouseWheelScrollableKt;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import java.lang.reflect.Method;

/**
 * Stands in for Compose foundation's private mouse-wheel helpers that its wheel animation calls
 * (MouseWheelScrollingLogic.dispatchMouseWheelScroll and MouseWheelScrollableKt.isLowScrollingDelta):
 * javac cannot call the library's synthetic {@code access$...} accessors, so this reaches them by
 * reflection and runs the library's own code.
 */
public final class MouseWheelCalls {
    private static Method dispatch;
    private static Method isLow;

    private MouseWheelCalls() {
    }

    /** Scrolls {@code scope} by {@code delta} as a wheel scroll; returns the distance consumed. */
    public static float dispatchMouseWheelScroll(MouseWheelScrollingLogic logic, NestedScrollScope scope, float delta) {
        if (dispatch == null) {
            dispatch = ReflectiveCalls.method(MouseWheelScrollingLogic.class, "access$dispatchMouseWheelScroll",
                    MouseWheelScrollingLogic.class, NestedScrollScope.class, float.class);
        }
        return (Float) ReflectiveCalls.invoke(dispatch, null, logic, scope, delta);
    }

    /** Whether {@code delta} is too small to scroll by (under half a pixel, or NaN). */
    public static boolean isLowScrollingDelta(float delta) {
        if (isLow == null) {
            isLow = ReflectiveCalls.method(MouseWheelScrollableKt.class, "access$isLowScrollingDelta", float.class);
        }
        return (Boolean) ReflectiveCalls.invoke(isLow, null, delta);
    }
}
