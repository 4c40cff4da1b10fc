/*
 * Coroutine exception handler for a CoroutineHolder: it first attaches Compose stack trace
 * information to the throwable, then passes the throwable to the handler found in the holder's
 * base context.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ContextExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CompositionErrorContextImpl exceptionHandler;
    public final CoroutineHolder holder;

    public ContextExceptionHandler(CompositionErrorContextImpl exceptionHandler, CoroutineHolder holder) {
        super(CoroutineExceptionHandler.Key);
        this.exceptionHandler = exceptionHandler;
        this.holder = holder;
    }

    @Override
    public final void handleException(CoroutineContext ctx, Throwable th) {
        exceptionHandler.attachComposeStackTrace(th, holder);
        CoroutineContext parent = holder.baseContext;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        CoroutineExceptionHandler parentHandler = parent.get(key);
        // With no handler in the base context, the throwable is rethrown as it is, without being
        // wrapped.
        if (parentHandler == null) {
            Rethrow.sneakyThrow(th);
        } else {
            parentHandler.handleException(ctx, th);
        }
    }
}
