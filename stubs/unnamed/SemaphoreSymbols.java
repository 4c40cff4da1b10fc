// Stands in for kotlinx.coroutines' private semaphore constants (SemaphoreKt.SEGMENT_SIZE and
// SemaphoreKt.CANCELLED): the library's own values, read once by reflection.
package unnamed;

import java.lang.reflect.Field;

public final class SemaphoreSymbols {
    private SemaphoreSymbols() {}

    /** The number of slots in one semaphore segment (system property kotlinx.coroutines.semaphore.segmentSize, 16 by default). */
    public static final int SEGMENT_SIZE = (Integer) read("SEGMENT_SIZE");

    /** The marker a cancelled acquirer leaves in its slot. */
    public static final Object CANCELLED = read("CANCELLED");

    private static Object read(String name) {
        try {
            Field field = Class.forName("kotlinx.coroutines.sync.SemaphoreKt").getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines' SemaphoreKt." + name + " is missing", e);
        }
    }
}
