/*
 * Choreographer frame callback that runs the stored function with the frame time in nanoseconds,
 * then resumes the waiting continuation with the outcome.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {
    public final CancellableContinuationImpl continuation;
    public final Function1 block;

    public FrameCallbackResumer(CancellableContinuationImpl continuation, FrameAwaiter frameAwaiter, Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object obj;
        Function1 onFrame = this.block;
        try {
            obj = onFrame.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            obj = new Result.Failure(th);
        }
        this.continuation.resumeWith(obj);
    }
}
