// Reaches Compose foundation 1.9.4's ScrollingContainerElement (package-private), the element that
// Modifier.verticalScroll chains after clipScrollableContainer, for NodeUtilsKt.applySwipeModifiers (R8's
// inlined verticalScroll, its constant reverseDirection false dropped from the call): its constructor is
// called by reflection.
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ScrollingContainerCalls {
    private ScrollingContainerCalls() {}

    private static Constructor<?> constructor;

    /** ScrollingContainerElement(state, orientation, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec, useLocalOverscrollFactory, overscrollEffect). */
    public static Modifier element(ScrollableState state, Orientation orientation, boolean enabled, boolean reverseDirection,
            FlingBehavior flingBehavior, MutableInteractionSource interactionSource, BringIntoViewSpec bringIntoViewSpec,
            boolean useLocalOverscrollFactory, OverscrollEffect overscrollEffect) {
        try {
            if (constructor == null) {
                Constructor<?> found = Class.forName("androidx.compose.foundation.ScrollingContainerElement").getDeclaredConstructor(
                        ScrollableState.class, Orientation.class, boolean.class, boolean.class, FlingBehavior.class,
                        MutableInteractionSource.class, BringIntoViewSpec.class, boolean.class, OverscrollEffect.class);
                found.setAccessible(true);
                constructor = found;
            }
            return (Modifier) constructor.newInstance(state, orientation, enabled, reverseDirection, flingBehavior,
                    interactionSource, bringIntoViewSpec, useLocalOverscrollFactory, overscrollEffect);
        } catch (InvocationTargetException e) {
            // Runtime exceptions and errors from the constructor come out as they would from a
            // direct call of ScrollingContainerElement, but any other exception it throws comes
            // out wrapped in IllegalStateException here.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ScrollingContainerElement is not reachable", e);
        }
    }
}
