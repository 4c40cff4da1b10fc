/*
 * A coroutine that also acts as a channel: every send, receive, poll, select and iteration call is
 * forwarded to delegate, and cancelling the coroutine cancels that channel too.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class ChannelCoroutine<E> extends CoroutineBase<UnitValue> implements ChannelDefaults<E> {

    public final ChannelImpl delegate;

    public ChannelCoroutine(ContextElements parentContext, ChannelImpl channelImpl) {
        super(parentContext, true);
        this.delegate = channelImpl;
    }

    @Override
    public final void cancelImpl(CancellationException cancellationException) {
        // The channel is cancelled before the coroutine's own cancel handling runs.
        this.delegate.cancelInternal(cancellationException, true);
        handleCancel(cancellationException);
    }

    @Override
    public final OnSelectClause getOnSelect() {
        return this.delegate.getOnSelect();
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Does nothing once the coroutine is already cancelled; a null cause is replaced by a
        // CoroutineCancelledException carrying cancelMessage() and this coroutine.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new CoroutineCancelledException(cancelMessage(), null, this);
        }
        cancelImpl(cancellationException);
    }

    @Override
    public final boolean close(Throwable th) {
        // Closing uses the same delegate call as cancelImpl but with false instead of true, and
        // does not cancel the coroutine itself.
        return this.delegate.cancelInternal(th, false);
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public final Object offer(E obj) {
        return this.delegate.offer(obj);
    }

    @Override
    public final Object send(CoroutineContinuation continuation, Object obj) {
        return this.delegate.send(continuation, obj);
    }

    @Override
    public final void attach(SelectRegistration selectRegistration) {
        this.delegate.attach(selectRegistration);
    }

    @Override
    public final Object poll() {
        return this.delegate.poll();
    }

    @Override
    public final Object receive(CoroutineContinuation<? super E> continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final Object receiveCatching(ReceiveContinuation continuation) {
        // Uses ChannelImpl's static helper with the delegate rather than an instance method.
        return ChannelImpl.receiveCatchingImpl(this.delegate, continuation);
    }

    @Override
    public final ChannelElementIterator<E> iterator() {
        ChannelImpl delegate = this.delegate;
        // The iterator is an inner instance bound to delegate, so it reads that channel's
        // elements.
        return delegate.new ElementIterator();
    }
}
