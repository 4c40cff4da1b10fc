/*
 * Decides on each run whether to flush the announcer's pending queue now. Under the queue's lock,
 * it copies and clears the items only when the last item arrived at least 2.5 s ago or the first
 * item is at least 8 s old. When nothing is drained, it replaces any delayed post of
 * owner.listener on the main handler with one using the queue's next flush delay. A non-empty
 * batch is instead handed to a DrainContinuation launched on the container's coroutine scope,
 * together with the owner's last announce time.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class FlushRunnable implements Runnable {
    public final Announcer owner;

    public FlushRunnable(Announcer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Announcer owner = this.owner;
        long now = System.currentTimeMillis();
        List drained;
        PendingQueue queue = owner.pendingQueue;
        synchronized (queue) {
            // Example: the first item arrives at t=0, another at t=2000, and the run happens at
            // t=3000. Then 1000 < 2500 and 3000 < 8000, so nothing is drained yet.
            if (queue.items.isEmpty()) {
                drained = EmptyList.INSTANCE;
            } else if (now - queue.lastAddedAt < 2500L && now - queue.firstAddedAt < 8000L) {
                // Hold back while items keep arriving, at most 8 s after the first one
                drained = EmptyList.INSTANCE;
            } else {
                // The items are copied before the clear so that the coroutine works on its own
                // list outside the lock.
                drained = CollectionsKt.toList(queue.items);
                queue.items.clear();
            }
        }
        if (drained.isEmpty()) {
            // Removing pending callbacks first leaves at most one delayed post of the listener; a
            // negative delay leaves none.
            owner.mainHandler.removeCallbacks(owner.listener);
            long nextFlush = owner.pendingQueue.nextFlushDelay(System.currentTimeMillis());
            if (nextFlush >= 0L) {
                owner.mainHandler.postDelayed(owner.listener, nextFlush);
            }
        } else {
            BuildersKt.launch(
                    owner.container.coroutineScope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new Announcer.DrainContinuation(owner, drained, owner.lastAnnounceTime, null)
            );
        }
    }
}
