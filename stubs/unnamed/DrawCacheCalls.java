// Stands in for the first half of compose-ui's CacheDrawModifierNodeImpl.setBlock (R8 inlined the setter into na1,
// the first commit's copy of DrawWithCacheElement.update, as a field write followed by invalidateDrawCache()). The
// node class is package-private, so its private `block` field is written by reflection.
package unnamed;

import androidx.compose.ui.draw.CacheDrawModifierNode;
import java.lang.reflect.Field;
import kotlin.jvm.functions.Function1;

/** Writes a drawWithCache node's cache-building block. */
public final class DrawCacheCalls {
    private static Field blockField;

    private DrawCacheCalls() {
    }

    /** Sets node's block (the lambda that builds its draw cache); the caller invalidates the cache after. */
    public static void setBlock(CacheDrawModifierNode node, Function1 block) {
        try {
            if (blockField == null) {
                Field field = node.getClass().getDeclaredField("block");
                field.setAccessible(true);
                blockField = field;
            }
            blockField.set(node, block);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CacheDrawModifierNodeImpl.block is not reachable", e);
        }
    }
}
