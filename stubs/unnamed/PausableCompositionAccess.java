// Stands in for two private members of the Compose runtime that OperationRecorder (the first commit's
// RecordingApplier) reaches: ComposePausableCompositionException, a package-private class, and
// RememberEventDispatcher's private `leaving` list (javac cannot read that class file, so it is an Object
// here). They are reached by reflection on the runtime's own classes.
package unnamed;

import androidx.collection.IntList;
import androidx.collection.ObjectList;
import androidx.compose.runtime.collection.MutableVector;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class PausableCompositionAccess {
    private PausableCompositionAccess() {}

    private static final Field LEAVING = leavingField();
    private static final Constructor<?> EXCEPTION = exceptionConstructor();

    /** The dispatcher's instances leaving the composition (its `leaving` list). */
    public static MutableVector<Object> leaving(Object dispatcher) {
        try {
            @SuppressWarnings("unchecked")
            MutableVector<Object> leaving = (MutableVector<Object>) LEAVING.get(dispatcher);
            return leaving;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Throws a ComposePausableCompositionException over the recorded instances, the applier's node stack, the
     * operations and the failing position. The exception is a checked one that Kotlin throws undeclared, so it
     * is thrown from here the same way; the RuntimeException return type only lets callers write `throw`.
     */
    public static RuntimeException exception(ObjectList<Object> instances, ObjectList<Object> stack, IntList operations,
            int offset, Throwable cause) {
        Throwable exception;
        try {
            exception = (Throwable) EXCEPTION.newInstance(instances, stack, operations, offset, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ComposePausableCompositionException could not be made", e);
        }
        throw PausableCompositionAccess.<RuntimeException>undeclared(exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T undeclared(Throwable exception) throws T {
        throw (T) exception;
    }

    private static Field leavingField() {
        try {
            Field field = Class.forName("androidx.compose.runtime.internal.RememberEventDispatcher").getDeclaredField("leaving");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RememberEventDispatcher.leaving is not reachable", e);
        }
    }

    private static Constructor<?> exceptionConstructor() {
        try {
            Constructor<?> constructor = Class.forName("androidx.compose.runtime.ComposePausableCompositionException")
                    .getDeclaredConstructor(ObjectList.class, ObjectList.class, IntList.class, int.class, Throwable.class);
            constructor.setAccessible(true);
            return constructor;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ComposePausableCompositionException is not reachable", e);
        }
    }
}
