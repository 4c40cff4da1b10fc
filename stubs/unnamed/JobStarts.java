// Stands in for kotlinx.coroutines' private JobSupport.startInternal (R8 inlined the library's
// onAwaitInternalRegFunc into SelectRegistrationFunction); it calls the library's own method.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlinx.coroutines.JobSupport;

public final class JobStarts {
    private JobStarts() {}

    private static final Method START_INTERNAL = startInternal();

    private static Method startInternal() {
        try {
            Method method = JobSupport.class.getDeclaredMethod("startInternal", Object.class);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("JobSupport.startInternal is not reachable", e);
        }
    }

    /**
     * Starts a lazily started job in the given state: 1 when it started now, 0 when it needed no
     * start, -1 when the state changed meanwhile (the caller rereads it).
     */
    public static int startInternal(JobSupport job, Object state) {
        try {
            return (Integer) START_INTERNAL.invoke(job, state);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
