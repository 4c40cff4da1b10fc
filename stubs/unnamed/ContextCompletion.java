// Stands in for the stdlib's anonymous ContinuationImpl of createSimpleCoroutineForSuspendFunction
// (non-empty context), which no caller can name.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Completion wrapper that hands the block's result on to the completion, in its context. */
public final class ContextCompletion extends ContinuationImpl {
    public ContextCompletion(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
