// Stands in for the R8-made function-reference class of `command::run` (a FunctionReferenceImpl that Compose UI passes as () -> Unit).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RunnableInvoker extends FunctionReferenceImpl implements Function0 {
    public RunnableInvoker(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((Runnable) this.receiver).run();
        return Unit.INSTANCE;
    }
}
