/*
 * Continuation for the suspending LazyGridState.scroll call. It holds the values saved across
 * suspension and the resumption label. When resumed, invokeSuspend records the result and calls
 * scroll again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "androidx.compose.foundation.lazy.grid.LazyGridState", f = "LazyGridState.kt", l = {524, 526}, m = "scroll", v = 1)
public final class LazyGridStateScrollContinuation extends ContinuationImpl {
    public MutatePriority scrollPriority;
    public SuspendLambda scrollMutex;
    public Object scrollResult;

    public int label;
    public final LazyGridState state;

    public LazyGridStateScrollContinuation(LazyGridState lazyGridState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.state = lazyGridState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.scrollResult = obj;
        // Setting the sign bit of label is the Kotlin convention that marks this continuation as
        // resuming rather than as a new call.
        this.label |= Integer.MIN_VALUE;
        return state.scroll(null, null, this);
    }
}
