/*
 * A Runnable that passes a finished task's exception to the holder's failure listener. The
 * listener is read and invoked while the holder's lock is held.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

public final class FailureDispatcher implements Runnable {
    public final FailureListenerHolder holder; public final Task task;

    public FailureDispatcher(FailureListenerHolder i, Task u) { this.holder = i; this.task = u; }

    @Override
    public final void run() {
        FailureListenerHolder i = this.holder; synchronized (i.lock) {
            FailureListener fl = i.listener;
            // A cleared listener means nothing is delivered; a task with no exception makes
            // checkNotNull throw instead of passing null on.
            if (fl != null) { Task t = this.task; Exception exc = t.getException(); Preconditions.checkNotNull(exc);
                fl.onFailure(exc);
            }
        }
    }
}
