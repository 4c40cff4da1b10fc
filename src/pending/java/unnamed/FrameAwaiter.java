package unnamed;

import android.view.Choreographer;

/**
 * Suspends until the next frame of the given Choreographer, then resumes with the result of
 * onFrame for that frame's time.
 */
public final class FrameAwaiter implements nx2 {
    public final Choreographer choreographer;
    public final zi state;

    public FrameAwaiter(Choreographer choreographer, zi state) {
        this.choreographer = choreographer;
        this.state = state;
    }

    @Override
    public final <R> Object E(lr1<? super Long, ? extends R> onFrame, lv0<? super R> continuation) {
        zi frameState = this.state;
        l90 cancellable = new l90<>(1, c10.e(continuation));
        cancellable.t();
        final FrameCallbackResumer callback = new FrameCallbackResumer(cancellable, this, onFrame);
        // On the shared state's own choreographer, callbacks join one list and flag m keeps n from
        // being posted more than once per frame.
        if (w72.b(frameState.f, choreographer)) {
            synchronized (frameState.h) {
                frameState.j.add(callback);
                if (!frameState.m) {
                    frameState.m = true;
                    frameState.f.postFrameCallback(frameState.n);
                }
                m45 unit = m45.a;
            }
            // Cancelling removes the callback from the shared list under the same lock.
            cancellable.v(new FrameCallbackRemover(frameState, callback));
        } else {
            // Any other choreographer gets its own frame callback, which is removed directly on
            // cancellation.
            choreographer.postFrameCallback(callback);
            cancellable.v(new lr1() {
                @Override
                public final Object invoke(Object obj) {
                    Throwable cause = (Throwable) obj;
                    FrameAwaiter.this.choreographer.removeFrameCallback(callback);
                    return m45.a;
                }
            });
        }
        return cancellable.q();
    }

    @Override
    public final bz0 O(bz0 context) {
        return bz0.a.a_2.c(this, context);
    }

    @Override
    public final bz0 z(bz0.b<?> key) {
        return bz0.a.a_2.b(this, key);
    }

    @Override
    public final Object v(zr1 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends bz0.a> E T(bz0.b<E> key) {
        return bz0.a.a_2.a(this, key);
    }
}
