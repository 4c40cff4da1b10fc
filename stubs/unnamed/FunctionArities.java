// Stands in for kotlin-stdlib's private ClassReference.FUNCTION_CLASSES (kotlin.jvm.internal): the
// arity of each FunctionN interface, the library's own map read by reflection.
package unnamed;

import java.lang.reflect.Field;
import java.util.Map;

import kotlin.jvm.internal.ClassReference;

public final class FunctionArities {
    private FunctionArities() {}

    /** Function0..Function22 (and FunctionN's arity-bound types) to their parameter count. */
    public static final Map<Class<?>, Integer> FUNCTION_CLASSES = read();

    @SuppressWarnings("unchecked")
    private static Map<Class<?>, Integer> read() {
        try {
            Field field = ClassReference.class.getDeclaredField("FUNCTION_CLASSES");
            field.setAccessible(true);
            return (Map<Class<?>, Integer>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlin-stdlib's ClassReference.FUNCTION_CLASSES is missing", e);
        }
    }
}
