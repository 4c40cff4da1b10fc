/*
 * Continuation state for a suspended withTimeoutOrNull call. It keeps the value it was resumed
 * with, the state label and a reference to the timeout coroutine.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.TimeoutKt;

@DebugMetadata(c = "kotlinx.coroutines.TimeoutKt", f = "Timeout.kt", l = {156}, m = "withTimeoutOrNull", v = 1)
public final class WithTimeoutOrNullContinuation<T> extends ContinuationImpl {
    public Object result;
    public int labelBits;

    public Ref.ObjectRef timeoutCoroutine;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the label as resumed, so the re-entered withTimeoutOrNull
        // continues from its saved state instead of starting anew.
        labelBits |= Integer.MIN_VALUE;
        return TimeoutKt.withTimeoutOrNull(0L, null, this);
    }

    public WithTimeoutOrNullContinuation(Continuation completion) {
        super(completion);
    }
}
