// Reaches what NodeSizeUpdater (Compose UI 1.9.4's LookaheadCapablePlaceable captureRulers lambda, as R8
// inlined it) writes and reads directly: the placeable's private ruler scope (ResettableRulerScope, a private
// inner class) with its coordinatesAccessed, positionOnScreen and size, and the package-private
// PlaceableResult's measure result; all by reflection.
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

public final class RulerScopeCalls {
    private RulerScopeCalls() {}

    private static final Method GET_RULER_SCOPE = ReflectiveCalls.method(LookaheadCapablePlaceable.class, "getRulerScope");

    private static Method scopeMethod(String name, Class<?> parameter) {
        return ReflectiveCalls.method(GET_RULER_SCOPE.getReturnType(), name, parameter);
    }

    /** The placeable's ruler scope (made on first use). */
    public static Object rulerScope(LookaheadCapablePlaceable placeable) {
        return ReflectiveCalls.invoke(GET_RULER_SCOPE, placeable);
    }

    public static void setCoordinatesAccessed(LookaheadCapablePlaceable placeable, boolean accessed) {
        ReflectiveCalls.invoke(scopeMethod("setCoordinatesAccessed", boolean.class), rulerScope(placeable), accessed);
    }

    /** positionOnScreen, a packed IntOffset. */
    public static void setPositionOnScreen(LookaheadCapablePlaceable placeable, long position) {
        ReflectiveCalls.invoke(scopeMethod("setPositionOnScreen--gyyYBs", long.class), rulerScope(placeable), position);
    }

    /** size, a packed IntSize. */
    public static void setSize(LookaheadCapablePlaceable placeable, long size) {
        ReflectiveCalls.invoke(scopeMethod("setSize-ozmzZPI", long.class), rulerScope(placeable), size);
    }

    /** The rulers block of a PlaceableResult's measure result, or null. */
    public static Function1 rulers(Object placeableResult) {
        Method getResult = ReflectiveCalls.method(placeableResult.getClass(), "getResult");
        return ((MeasureResult) ReflectiveCalls.invoke(getResult, placeableResult)).getRulers();
    }
}
