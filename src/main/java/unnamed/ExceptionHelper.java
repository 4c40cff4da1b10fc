/*
 * Adds and reads suppressed exceptions through Throwable's addSuppressed and getSuppressed
 * methods, which SuppressedMethods looks up by reflection once, when it is first loaded. If a
 * method was not found, adding does nothing and reading returns an empty list. Any failure from a
 * reflective call, checked ones included, is thrown again unwrapped by rethrow, so callers see the
 * original throwable type.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public class ExceptionHelper {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            // These getClass() calls only force a NullPointerException when either argument is
            // null, before any reflective call is made.
            cause.getClass();
            exception.getClass();
            Method method = SuppressedMethods.addSuppressedMethod;
            if (method != null) {
                // Anything thrown inside addSuppressed itself arrives wrapped in
                // InvocationTargetException, and that wrapper is what rethrow passes on.
                method.invoke(cause, exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public List<Throwable> getSuppressed(Throwable exception) {
        try {
            exception.getClass();
            Method method = SuppressedMethods.getSuppressedMethod;
            if (method != null) {
                // A null argument array means no arguments; a null result falls through to the
                // empty list below.
                Object result = method.invoke(exception, null);
                if (result != null) {
                    // Arrays.asList gives a fixed-size view backed by the returned array rather
                    // than a copy, so callers cannot add to or remove from the list.
                    List list = Arrays.asList((Throwable[]) result);
                    list.getClass();
                    return list;
                }
            }
            return EmptyList.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows the throwable as it is, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // It is declared to return RuntimeException only so that callers can write throw
        // rethrow(x); this line always throws the same object it was given.
        throw (T) thrown;
    }

    public static final class SuppressedMethods {
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        // Looks up Throwable.addSuppressed(Throwable) and Throwable.getSuppressed() reflectively
        static {
            Method[] methods = Throwable.class.getMethods();
            methods.getClass();
            int length = methods.length;
            int i = 0;
            Method suppressedGetter;
            Method suppressedAdder;
            // This scan looks for the first public method named addSuppressed whose single
            // parameter type is Throwable. If the scan ends without a match, both locals are left
            // null.
            while (true) {
                suppressedGetter = null;
                if (i >= length) {
                    suppressedAdder = null;
                    break;
                }
                suppressedAdder = methods[i];
                if (Intrinsics.areEqual(suppressedAdder.getName(), "addSuppressed")) {
                    Class[] paramTypes = suppressedAdder.getParameterTypes();
                    paramTypes.getClass();
                    if (Intrinsics.areEqual(paramTypes.length == 1 ? paramTypes[0] : null, Throwable.class)) {
                        break;
                    }
                }
                i += 1;
            }
            addSuppressedMethod = suppressedAdder;

            // getSuppressed is matched by name alone, taking the first such method in getMethods
            // order.
            for (Method next : methods) {
                if (Intrinsics.areEqual(next.getName(), "getSuppressed")) {
                    suppressedGetter = next;
                    break;
                }
            }
            getSuppressedMethod = suppressedGetter;
        }
    }
}
