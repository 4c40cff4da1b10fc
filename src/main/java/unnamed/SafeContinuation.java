/*
 * Wraps a delegate continuation so that it is resumed at most once, with the state kept in a
 * volatile field changed by compare-and-set. This constructor starts in the suspended state, so
 * the first resumeWith moves the state to RESUMED and forwards the value to the delegate. An
 * UNDECIDED state instead just stores the value. Any later resume reports "Already resumed".
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation<T> delegate;
    private volatile Object result;

    public SafeContinuation(Continuation<? super T> continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = (Continuation<T>) continuation;
        // Starting as COROUTINE_SUSPENDED sends the first resumeWith straight to the delegate.
        this.result = coroutineSingletons;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        // The caller frame is the delegate when it can act as a stack frame, which links debug
        // stack traces.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> updater = RESULT_UPDATER;
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // While the state is undecided, the value is stored in place of the marker. A failed
            // compare-and-set retries only while the state is still undecided, and then the outer
            // loop reads the new state again.
            if (current == undecided) {
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than undecided or suspended, whether RESUMED or a stored value,
            // means a resume has already happened.
            if (current != suspended) {
                Errors.illegalState("Already resumed");
                return;
            }
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                // The compare-and-set lets only one caller move the state from suspended to
                // resumed, so the delegate is resumed once even under races.
                if (updater.compareAndSet(this, suspended, resumed)) {
                    this.delegate.resumeWith(value);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
