/*
 * Adapts a kotlinx.coroutines CancellableContinuation into a Waiter, so channel code that waits
 * can register cancellation on it. The constructor casts the continuation to
 * CancellableContinuationImpl. Cancellation requests are forwarded to that continuation.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelResult;

import kotlinx.coroutines.internal.Segment;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlinx.coroutines.Waiter;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.selects.SelectClause;

public final class ChannelForwarder<E> implements Waiter {

    public final CancellableContinuationImpl<ChannelResult<? extends E>> continuation;

    public ChannelForwarder(CancellableContinuation<? super ChannelResult<? extends E>> cancellableContinuation) {
        // The cast throws ClassCastException at construction if the continuation is not a
        // CancellableContinuationImpl.
        this.continuation = (CancellableContinuationImpl<ChannelResult<? extends E>>) (CancellableContinuation) cancellableContinuation;
    }

    @Override
    public final void invokeOnCancellation(Segment<?> selectInstance, int i) {
        // Passes the segment and the slot index straight through, so the continuation can clean up
        // that slot when it is cancelled.
        this.continuation.invokeOnCancellation(selectInstance, i);
    }
}
