// Stands in for the Unsafe access R8 made of kotlinx.coroutines' private JobSupport._parentHandle
// field (an atomic field updater in the library): the Unsafe instance and the field's offset.
package unnamed;

import java.lang.reflect.Field;

import kotlinx.coroutines.JobSupport;
import sun.misc.Unsafe;

public final class JobFields {
    private JobFields() {}

    /** The JVM's Unsafe. */
    public static final Unsafe UNSAFE = unsafe();

    /** The offset of JobSupport's parent-handle field (a ChildHandle, or null). */
    public static final long PARENT_HANDLE = offset("_parentHandle$volatile");

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sun.misc.Unsafe is not reachable", e);
        }
    }

    private static long offset(String name) {
        try {
            return UNSAFE.objectFieldOffset(JobSupport.class.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("kotlinx.coroutines' JobSupport." + name + " is missing", e);
        }
    }
}
