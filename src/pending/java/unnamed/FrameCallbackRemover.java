package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler: removes the resumer from the shared list while holding lock h, the lock
 * FrameAwaiter uses to add it.
 */
public final class FrameCallbackRemover implements Function1 {
    public final FrameCallbackResumer resumer;
    public final zi state;

    public FrameCallbackRemover(zi state, FrameCallbackResumer resumer) {
        this.state = state;
        this.resumer = resumer;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        zi frameState = this.state;
        FrameCallbackResumer callback = this.resumer;
        synchronized (frameState.h) {
            frameState.j.remove(callback);
        }
        return Unit.INSTANCE;
    }
}
