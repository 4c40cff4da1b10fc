// Reaches Compose UI 1.9.4's RectManager.dispatchToken (private; its access$ setter is synthetic, out of javac's
// reach), which ActionCallback's kind 4, R8's copy of RectManager's dispatchLambda, clears before it dispatches
// the callbacks. By reflection, as no member of the library's API sets it.
package unnamed;

import androidx.compose.ui.spatial.RectManager;
import java.lang.reflect.Field;

public final class RectManagerAccess {
    private RectManagerAccess() {}

    private static final Field DISPATCH_TOKEN = field();

    private static Field field() {
        try {
            Field field = RectManager.class.getDeclaredField("dispatchToken");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RectManager.dispatchToken is not reachable", e);
        }
    }

    /** Sets the token of the dispatch RectManager has scheduled (null: none scheduled). */
    public static void setDispatchToken(RectManager manager, Object token) {
        try {
            DISPATCH_TOKEN.set(manager, token);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
