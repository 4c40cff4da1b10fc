// Reaches the private state of Compose foundation's MagnifierNode (1.9.4) that ActionInvoker3's kind 0, R8's copy of
// the node's anchor-position lambda, reads directly: `layoutCoordinates$delegate`, the state holding the node's last
// LayoutCoordinates. By reflection, as no member of the library's API gives it.
package unnamed;

import androidx.compose.foundation.MagnifierNode;
import androidx.compose.runtime.MutableState;
import java.lang.reflect.Field;

public final class MagnifierNodeFields {
    private MagnifierNodeFields() {}

    private static final Field LAYOUT_COORDINATES = field("layoutCoordinates$delegate");

    private static Field field(String name) {
        try {
            Field field = MagnifierNode.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MagnifierNode." + name + " is not reachable", e);
        }
    }

    /** The state holding the node's LayoutCoordinates (null until it is placed). */
    public static MutableState<?> layoutCoordinates(MagnifierNode node) {
        try {
            return (MutableState<?>) LAYOUT_COORDINATES.get(node);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
