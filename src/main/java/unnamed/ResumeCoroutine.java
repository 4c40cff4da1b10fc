/*
 * Suspend lambda of arity 2 whose body rethrows a failed result and otherwise returns the resumed
 * value unchanged.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResumeCoroutine extends SuspendLambda {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ResumeCoroutine(Continuation continuation) {
        super(2, continuation);
    }
}
