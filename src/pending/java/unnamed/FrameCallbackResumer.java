package unnamed;

import android.view.Choreographer;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {
    public final l90 continuation;
    public final lr1 block;

    public FrameCallbackResumer(l90 continuation, FrameAwaiter frameAwaiter, lr1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object obj;
        lr1 onFrame = this.block;
        try {
            obj = onFrame.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            obj = new ww3.a(th);
        }
        this.continuation.resumeWith(obj);
    }
}
