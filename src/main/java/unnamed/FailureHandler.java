/*
 * Adapts a Kotlin function to a coroutine cancel handler, handing it the cancellation cause as is.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FailureHandler implements CancelHandler {

    public final Function1<Throwable, Unit> handler;

    public FailureHandler(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    /**
     * Always false.
     */
    public final boolean isInvokeImmediate() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        handler.invoke(cause);
    }

}
