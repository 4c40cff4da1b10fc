// Stands in for androidx.collection's private DELETED marker of SparseArrayCompat (SparseArrayCompatKt.DELETED): the library's own object, read once by reflection.
package unnamed;

import java.lang.reflect.Field;

public final class SparseArrayDeleted {
    private SparseArrayDeleted() {}

    /** The object SparseArrayCompat stores in a removed slot. */
    public static final Object DELETED = read();

    private static Object read() {
        try {
            Field field = Class.forName("androidx.collection.SparseArrayCompatKt").getDeclaredField("DELETED");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("androidx.collection's DELETED marker is missing", e);
        }
    }
}
