/*
 * Keeps the suspended state of FlowKt.catchImpl between resumptions: the captured reference, the
 * last result and the state label.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 152, m = "catchImpl", v = 1)
public final class CatchImplContinuation<T> extends ContinuationImpl {
    public Ref.ObjectRef errorHolder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // Resuming stores the result and sets the sign bit of label, so catchImpl sees a
        // resumption and continues from the state saved in this continuation.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return FlowKt.catchImpl(null, null, this);
    }

    public CatchImplContinuation(Continuation continuation) {
        super(continuation);
    }
}
