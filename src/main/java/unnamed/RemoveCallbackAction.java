/*
 * Disposable handle that, when disposed, removes the runnable's pending posts from the host's
 * handler.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class RemoveCallbackAction implements DisposableHandle {
    public final CallbackHost host;
    public final Runnable runnable;

    public RemoveCallbackAction(CallbackHost host, Runnable runnable) {
        this.host = host;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.runnable);
    }
}
