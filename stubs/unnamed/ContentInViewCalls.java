// Stands in for Compose foundation's ContentInViewNode members private to the node (scrollingLogic, reverseDirection), reached by reflection.
package unnamed;

import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.gestures.ScrollingLogic;
import java.lang.reflect.Method;

/**
 * Stands in for Compose foundation's ContentInViewNode members that its bring-into-view animation
 * reads and that are private to the node (scrollingLogic, reverseDirection): javac cannot call the
 * library's synthetic {@code access$get...$p} accessors, so this reaches them by reflection and
 * reads the node's own values.
 */
public final class ContentInViewCalls {
    private static Method scrollingLogic;
    private static Method reverseDirection;

    private ContentInViewCalls() {
    }

    /** The ScrollingLogic the node scrolls through. */
    public static ScrollingLogic scrollingLogic(ContentInViewNode node) {
        if (scrollingLogic == null) {
            scrollingLogic = ReflectiveCalls.method(ContentInViewNode.class, "access$getScrollingLogic$p", ContentInViewNode.class);
        }
        return (ScrollingLogic) ReflectiveCalls.invoke(scrollingLogic, null, node);
    }

    /** Whether the node's scrolling runs in reverse (the node's reverseDirection). */
    public static boolean reverseDirection(ContentInViewNode node) {
        if (reverseDirection == null) {
            reverseDirection = ReflectiveCalls.method(ContentInViewNode.class, "access$getReverseDirection$p", ContentInViewNode.class);
        }
        return (Boolean) ReflectiveCalls.invoke(reverseDirection, null, node);
    }
}
