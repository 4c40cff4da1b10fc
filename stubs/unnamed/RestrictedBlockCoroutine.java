// Stands in for the stdlib's anonymous RestrictedContinuationImpl in IntrinsicsKt.createCoroutineUnintercepted
// (createCoroutineFromSuspendFunction, empty context), which no caller can name; BlockCoroutine is its
// ContinuationImpl twin for a non-empty context.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

/** Runs block once on receiver as a suspending call, in an empty (restricted) context. */
public final class RestrictedBlockCoroutine extends RestrictedContinuationImpl {
    private final Continuation receiver;
    private final Function2 block;
    private int label;

    public RestrictedBlockCoroutine(Continuation completion, Continuation receiver, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                this.label = 1;
                ResultKt.throwOnFailure(result);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.block, 2);
                return this.block.invoke(this.receiver, this);
            case 1:
                this.label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
