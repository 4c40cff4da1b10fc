// Stands in for kotlinx.coroutines' private CoroutineContextKt.foldCopies (R8 inlined newCoroutineContext
// into BlockingRunner); it calls the library's own function.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;

public final class ContextMerging {
    private ContextMerging() {}

    private static final Method FOLD_COPIES = foldCopies();

    private static Method foldCopies() {
        try {
            Method method = CoroutineContextKt.class.getDeclaredMethod("foldCopies",
                    CoroutineContext.class, CoroutineContext.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("CoroutineContextKt.foldCopies is not reachable", e);
        }
    }

    /**
     * Joins the parent's context and the added one, copying the copyable elements (for a new
     * coroutine when isNewCoroutine is true).
     */
    public static CoroutineContext combine(CoroutineContext parent, CoroutineContext added, boolean isNewCoroutine) {
        try {
            return (CoroutineContext) FOLD_COPIES.invoke(null, parent, added, isNewCoroutine);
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
