/*
 * Sink contract with suspending emit, non-suspending offer, failure with a Throwable, a close
 * handler and a closed check; release cancels a job.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface EventSink<E> {

    public static void release(CancelableJob channel) {
        channel.cancel(null, false);
    }

    void attach(CloseHandler handler);

    Object emit(Continuation continuation, Object obj);

    boolean fail(Throwable th);

    Object offer(E obj);

    public boolean isClosed();
}
