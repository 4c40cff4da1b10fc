/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, when the class
 * loads. The method is kept for reflective calls.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ScheduledExecutorCompat {
    public static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE});
        } catch (Throwable unused) {
            // Any failure in the lookup, not just a missing method, leaves the field null, so
            // callers must check for null before invoking it.
            method = null;
        }
        setRemoveOnCancelPolicyMethod = method;
    }
}
