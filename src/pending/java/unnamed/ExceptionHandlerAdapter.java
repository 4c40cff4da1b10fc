package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExceptionHandlerAdapter extends ReferenceAdapter implements Function1 {

    public ExceptionHandlerAdapter(Object failureBase) {
        super(1, failureBase, FailureBase.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Throwable it = (Throwable) p0;
        ((FailureBase) this.receiver).handle(it);
        return Unit.INSTANCE;
    }
}
