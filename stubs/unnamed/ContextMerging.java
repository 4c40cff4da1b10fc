// Stands in for kotlinx.coroutines' private CoroutineContextKt.foldCopies (R8 inlined newCoroutineContext
// into BlockingRunner); it calls the library's own function.
package unnamed;

import java.lang.reflect.Method;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;

public final class ContextMerging {
    private ContextMerging() {}

    private static final Method FOLD_COPIES = ReflectiveCalls.method(CoroutineContextKt.class, "foldCopies",
            CoroutineContext.class, CoroutineContext.class, boolean.class);

    /**
     * Joins the parent's context and the added one, copying the copyable elements (for a new
     * coroutine when isNewCoroutine is true).
     */
    public static CoroutineContext combine(CoroutineContext parent, CoroutineContext added, boolean isNewCoroutine) {
        return (CoroutineContext) ReflectiveCalls.invoke(FOLD_COPIES, null, parent, added, isNewCoroutine);
    }
}
