package unnamed;

import androidx.compose.foundation.gestures.MouseWheelScrollableKt;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import java.lang.reflect.InvocationTargetException;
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
        try {
            if (dispatch == null) {
                dispatch = MouseWheelScrollingLogic.class.getDeclaredMethod("access$dispatchMouseWheelScroll",
                        MouseWheelScrollingLogic.class, NestedScrollScope.class, float.class);
            }
            return (Float) dispatch.invoke(null, logic, scope, delta);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether {@code delta} is too small to scroll by (under half a pixel, or NaN). */
    public static boolean isLowScrollingDelta(float delta) {
        try {
            if (isLow == null) {
                isLow = MouseWheelScrollableKt.class.getDeclaredMethod("access$isLowScrollingDelta", float.class);
            }
            return (Boolean) isLow.invoke(null, delta);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
