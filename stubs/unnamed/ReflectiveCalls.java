// The shared unwrapping of the library's own members that the stubs in this folder call by reflection
// (FeatureRequests, JobStarts, ApiManagerCalls, BoxPlacement...): finds a non-public member and makes
// it callable, and runs it so that its own exception comes out as from a direct call.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCalls {
    private ReflectiveCalls() {}

    /** owner's declared method name(parameters), made callable; IllegalStateException when it is missing. */
    public static Method method(Class<?> owner, String name, Class<?>... parameters) {
        try {
            Method method = owner.getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getSimpleName() + "." + name + " is not reachable", e);
        }
    }

    /**
     * method on target (null for a static one) with arguments; a RuntimeException or Error it throws
     * goes up as it is, any other failure as an IllegalStateException.
     */
    public static Object invoke(Method method, Object target, Object... arguments) {
        return invokeThrowing(RuntimeException.class, method, target, arguments);
    }

    /** As {@link #invoke}, and a checked exception of type thrown (IOException, RemoteException...) goes up as it is too. */
    public static <X extends Exception> Object invokeThrowing(Class<X> thrown, Method method, Object target,
            Object... arguments) throws X {
        try {
            return method.invoke(target, arguments);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (thrown.isInstance(cause)) throw thrown.cast(cause);
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
