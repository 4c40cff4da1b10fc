package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ContextExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final CoroutineExceptionHandler exceptionHandler;
    public final CoroutineHolder holder;

    public ContextExceptionHandler(CoroutineExceptionHandler exceptionHandler, CoroutineHolder holder) {
        super(CoroutineExceptionHandler.Key.INSTANCE);
        this.exceptionHandler = exceptionHandler;
        this.holder = holder;
    }

    /**
     * Reports to the scope's reporter first, then hands the error to the base context's handler,
     * or rethrows it when there is none.
     */
    @Override
    public final void handleException(CoroutineContext ctx, Throwable th) throws Throwable {
        exceptionHandler.report(holder, th);
        CoroutineContext parent = holder.baseContext;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key.INSTANCE;
        CoroutineExceptionHandler parentHandler = parent.get(key);
        if (parentHandler == null) {
            throw th;
        } else {
            parentHandler.handleException(ctx, th);
        }
    }
}
