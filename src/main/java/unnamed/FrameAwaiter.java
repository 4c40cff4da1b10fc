/*
 * Suspends a coroutine until the next Choreographer frame, then resumes it with the result of the
 * caller's onFrame function. withFrameNanos wraps the caller in a FrameCallbackResumer and posts
 * it in one of two ways. It goes through the AndroidUiDispatcher when that dispatcher uses the
 * same choreographer, and otherwise straight on the choreographer. Each path registers a matching
 * removal for cancellation. The other methods let the clock act as a CoroutineContext element.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import android.view.Choreographer;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameAwaiter implements MonotonicFrameClock {
    public final Choreographer choreographer;
    public final AndroidUiDispatcher state;

    public FrameAwaiter(Choreographer choreographer, AndroidUiDispatcher state) {
        this.choreographer = choreographer;
        this.state = state;
    }

    @Override
    public final <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> continuation) {
        AndroidUiDispatcher frameState = this.state;
        // Wraps the intercepted caller continuation in a cancellable one with resume mode 1; its
        // result is what this method returns.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        final FrameCallbackResumer callback = new FrameCallbackResumer(cancellable, this, onFrame);
        // When the dispatcher drives this same choreographer, the callback is posted through the
        // dispatcher while holding its monitor, the same lock FrameCallbackRemover takes when
        // removing it.
        if (Intrinsics.areEqual(frameState.getChoreographer(), choreographer)) {
            synchronized (frameState) {
                frameState.postFrameCallback$ui_release(callback);
                Unit unit = Unit.INSTANCE;
            }
            cancellable.invokeOnCancellation(new FrameCallbackRemover(frameState, callback));
        } else {
            choreographer.postFrameCallback(callback);
            // If the caller is cancelled before the frame fires, the callback is removed from the
            // choreographer, so onFrame does not run for it.
            cancellable.invokeOnCancellation(new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Throwable cause = (Throwable) obj;
                    FrameAwaiter.this.choreographer.removeFrameCallback(callback);
                    return Unit.INSTANCE;
                }
            });
        }
        // Returns COROUTINE_SUSPENDED until the frame callback resumes the continuation. If the
        // continuation was already resumed, it returns the value or exception at once.
        return cancellable.getResult();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, folding applies operation once, to the initial value and this
        // clock.
        return operation.invoke(initial, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }
}
