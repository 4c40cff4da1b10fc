// Stands in for HoverIconModifierNode's private cursorInBoundsOfNode as EntryStringifier (the node's
// search of its ancestors for the icon to show) reads it: javac cannot call the library's synthetic
// accessor access$getCursorInBoundsOfNode$p, so this runs that accessor by reflection.
package unnamed;

import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import java.lang.reflect.Method;

public final class HoverIconCalls {
    private static final Method CURSOR_IN_BOUNDS = ReflectiveCalls.method(
            HoverIconModifierNode.class, "access$getCursorInBoundsOfNode$p", HoverIconModifierNode.class);

    private HoverIconCalls() {}

    /** Whether the mouse cursor is within the node's bounds (its cursorInBoundsOfNode). */
    public static boolean cursorInBounds(HoverIconModifierNode node) {
        return (Boolean) ReflectiveCalls.invoke(CURSOR_IN_BOUNDS, null, node);
    }
}
