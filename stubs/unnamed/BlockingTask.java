// Stands in for kotlinx.coroutines' package-private BlockingCoroutine (R8 inlined runBlocking into
// BlockingRunner): the coroutine runBlocking waits on, which wakes the blocked thread when it completes.
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class BlockingTask<T> extends AbstractCoroutine<T> {
    private final Thread blockedThread;
    /** The event loop the blocked thread runs while it waits, or null. */
    public final EventLoop eventLoop;

    public BlockingTask(CoroutineContext context, Thread blockedThread, EventLoop eventLoop) {
        super(context, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    /** Wakes the blocked thread when the coroutine completes on another thread. */
    @Override
    protected void afterCompletion(Object state) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread);
        }
    }

    /** Cancels the coroutine with the given cause (cancelCoroutine). */
    public boolean cancelWith(Throwable cause) {
        return cancelCoroutine(cause);
    }

    /** The coroutine's current state: its boxed result once complete. */
    public Object completedState() {
        return getState$kotlinx_coroutines_core();
    }
}
