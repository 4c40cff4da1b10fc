// Stands in for kotlinx.coroutines' private EventLoop.unconfinedQueue (R8 inlined the library's
// yieldUndispatched into TextHelpers); it reads the library's own field.
package unnamed;

import java.lang.reflect.Field;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.EventLoop;

public final class EventLoopQueues {
    private EventLoopQueues() {}

    private static final Field UNCONFINED_QUEUE = field();

    private static Field field() {
        try {
            Field field = EventLoop.class.getDeclaredField("unconfinedQueue");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("EventLoop.unconfinedQueue is not reachable", e);
        }
    }

    /** The event loop's queue of unconfined tasks, or null before the first one was queued. */
    public static ArrayDeque<?> unconfinedQueue(EventLoop eventLoop) {
        try {
            return (ArrayDeque<?>) UNCONFINED_QUEUE.get(eventLoop);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
