// Stands in for kotlinx.coroutines' private JobSupport.startInternal (R8 inlined the library's
// onAwaitInternalRegFunc into SelectRegistrationFunction); it calls the library's own method.
package unnamed;

import java.lang.reflect.Method;

import kotlinx.coroutines.JobSupport;

public final class JobStarts {
    private JobStarts() {}

    private static final Method START_INTERNAL = ReflectiveCalls.method(JobSupport.class, "startInternal", Object.class);

    /**
     * Starts a lazily started job in the given state: 1 when it started now, 0 when it needed no
     * start, -1 when the state changed meanwhile (the caller rereads it).
     */
    public static int startInternal(JobSupport job, Object state) {
        return (Integer) ReflectiveCalls.invoke(START_INTERNAL, job, state);
    }
}
