// Stands in for x2, R8's name of kotlinx.coroutines' package-private Active object (the state of a
// CancellableContinuationImpl that is neither cancelled nor resumed); d is its INSTANCE.
package unnamed;

public final class x2 {
    private x2() {}

    /** kotlinx.coroutines.Active.INSTANCE, read reflectively. */
    public static final Object d = instance();

    private static Object instance() {
        try {
            java.lang.reflect.Field field = Class.forName("kotlinx.coroutines.Active").getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines' Active.INSTANCE is missing", e);
        }
    }
}
