package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.selects.SelectClause;

public final class ChannelForwarder<E> implements SelectClause {

    public final CancellableContinuation<ChannelResult<? extends E>> continuation;

    public ChannelForwarder(CancellableContinuation<? super ChannelResult<? extends E>> cancellableContinuation) {
        // The cast only widens the generic type; no runtime check happens.
        this.continuation = (CancellableContinuation<ChannelResult<? extends E>>) (CancellableContinuation) cancellableContinuation;
    }

    @Override
    public final void dispatch(SelectInstance<?> selectInstance, int i) {
        // Forwards the select dispatch unchanged to the wrapped continuation.
        this.continuation.dispatch(selectInstance, i);
    }
}
