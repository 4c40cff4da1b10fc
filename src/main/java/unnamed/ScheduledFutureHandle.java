/*
 * Lets coroutine code release a scheduled task through DisposableHandle: dispose forwards to
 * cancel(false), which drops a pending run. Disposing twice does no harm, because a second cancel
 * returns false.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;

/** Handle that cancels a scheduled future without interrupting it. */

public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
