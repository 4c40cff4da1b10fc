package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FailureHandler extends FailureBase {

    public final Function1<Throwable, Unit> handler;

    public FailureHandler(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    /**
     * Never invoked immediately. Every onFailure passes the cause straight to handler.
     */
    @Override
    public final boolean isInvokeImmediate() {
        return false;
    }

    @Override
    public final void onFailure(Throwable cause) {
        handler.invoke(cause);
    }

}
