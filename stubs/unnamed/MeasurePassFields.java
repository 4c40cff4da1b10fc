// Reaches the private parts of Compose UI's MeasurePassDelegate (1.9.4) that PayloadThunk's kind 3, R8's inlined copy
// of its layoutChildrenBlock, writes directly: the place-order fields (their setters are private) and
// markSubtreeAsNotPlaced. By reflection, as no member of the library's API sets them.
package unnamed;

import androidx.compose.ui.node.MeasurePassDelegate;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class MeasurePassFields {
    private MeasurePassFields() {}

    private static final Field PREVIOUS_PLACE_ORDER = field("previousPlaceOrder");
    private static final Field PLACE_ORDER = field("placeOrder");
    private static final Method MARK_SUBTREE_AS_NOT_PLACED = ReflectiveCalls.method(MeasurePassDelegate.class, "markSubtreeAsNotPlaced");

    private static Field field(String name) {
        try {
            Field field = MeasurePassDelegate.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MeasurePassDelegate." + name + " is not reachable", e);
        }
    }

    private static void set(Field field, MeasurePassDelegate delegate, int value) {
        try {
            field.setInt(delegate, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The order the node had in its parent's previous layoutChildren. */
    public static void setPreviousPlaceOrder(MeasurePassDelegate delegate, int order) {
        set(PREVIOUS_PLACE_ORDER, delegate, order);
    }

    /** The order the node is placed in by its parent (Integer.MAX_VALUE: not placed yet). */
    public static void setPlaceOrder(MeasurePassDelegate delegate, int order) {
        set(PLACE_ORDER, delegate, order);
    }

    /** The node and its subtree are no longer placed. */
    public static void markSubtreeAsNotPlaced(MeasurePassDelegate delegate) {
        ReflectiveCalls.invoke(MARK_SUBTREE_AS_NOT_PLACED, delegate);
    }
}
