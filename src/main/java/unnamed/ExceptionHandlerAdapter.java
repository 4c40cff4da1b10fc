/*
 * Exposes a CancelHandler as a Kotlin Function1 reference. invoke casts its argument to Throwable,
 * passes it to the handler held as receiver and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExceptionHandlerAdapter extends FunctionReferenceImpl implements Function1 {

    public ExceptionHandlerAdapter(Object failureBase) {
        super(1, failureBase, CancelHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable it = (Throwable) p0;
        ((CancelHandler) this.receiver).invoke(it);
        return Unit.INSTANCE;
    }
}
