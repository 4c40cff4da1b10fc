// Stands in for the stdlib's anonymous RestrictedContinuationImpl of createSimpleCoroutineForSuspendFunction
// (empty context), which no caller can name.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/** Completion wrapper that hands the block's result on to the completion (empty context). */
public final class RestrictedCompletion extends RestrictedContinuationImpl {
    public RestrictedCompletion(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
