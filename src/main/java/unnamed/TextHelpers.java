/*
 * Holds three separate static helpers: an index adjuster for a start/end range, a test for whether
 * a Spanned carries any span of a given class, and a coroutine yield. The yield suspends through
 * the continuation's dispatcher or, under unconfined dispatch, may run queued unconfined work in
 * place.
 */
package unnamed;

import android.text.Spanned;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.YieldContext;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class TextHelpers {
    public static final TextHelpers INSTANCE = new TextHelpers();

    /**
     * With flag false: index >= start gives index - start; otherwise index, or 0 when length <=
     * index < start. With flag true: index below end - start is returned as is; otherwise end -
     * start if index < start, else index - start. Example: start 5, end 10 turns index 7 into 2
     * and leaves index 3 as 3, for either flag.
     */
    public static final int resolveCursorIndex(int index, int start, int end, boolean flag) {
        // Empty or reversed range: flag true gives 0, flag false gives end - start, which is 0 or
        // negative.
        if (start >= end) {
            if (flag) {
                return 0;
            }
            return end - start;
        }
        if (!flag ? start <= index : end - start > index) {
            if (!flag) {
                return index - start;
            }
        } else {
            if (flag ? start > index : end - start <= index) {
                if (!flag) {
                    return 0;
                }
                return end - start;
            }
            if (flag) {
                return index - start;
            }
        }
        return index;
    }

    public static final boolean hasSpan(Spanned spanned, Class cls) {
        // Scanning from -1 lets a span that starts at 0 count; the call returns length when no
        // span of cls starts or ends before it, so empty text gives false.
        if (spanned.nextSpanTransition(-1, spanned.length(), cls) == spanned.length()) {
            return false;
        }
        return true;
    }

    // Yields to the dispatcher; returns COROUTINE_SUSPENDED when the continuation was dispatched.
    public static final Object yieldCoroutine(Continuation continuation) {
        Object obj;
        CoroutineContext context = continuation.getContext();
        // A cancelled job throws CancellationException here, before any dispatch.
        JobKt.ensureActive(context);
        Object intercepted = IntrinsicsKt.intercepted(continuation);
        boolean notDispatched = true;
        // Only a DispatchedContinuation can be yielded. Any other intercepted continuation makes
        // the call return Unit at once without suspending.
        if (intercepted instanceof DispatchedContinuation) {
            notDispatched = false;
        }
        if (notDispatched) {
            obj = null;
        } else {
            obj = intercepted;
        }
        DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (dispatchedContinuation != null) {
            CoroutineDispatcher abstractDispatcher = dispatchedContinuation.dispatcher;
            // The dispatcher needs a real dispatch: the resume value Unit is stored and the
            // continuation goes to dispatchYield, so the caller suspends.
            if (abstractDispatcher.isDispatchNeeded(context)) {
                Unit unit = Unit.INSTANCE;
                dispatchedContinuation._state = unit;
                dispatchedContinuation.resumeMode = 1;
                abstractDispatcher.dispatchYield(context, dispatchedContinuation);
                intercepted = coroutineSingletons;
            } else {
                Unit unit = Unit.INSTANCE;
                // The marker lets dispatchYield report whether the dispatcher was unconfined; if
                // it was not, the continuation was really dispatched and the call suspends.
                YieldContext undispatchedMarker = new YieldContext();
                CoroutineContext yieldContext = context.plus(undispatchedMarker);
                dispatchedContinuation._state = unit;
                dispatchedContinuation.resumeMode = 1;
                abstractDispatcher.dispatchYield(yieldContext, dispatchedContinuation);
                if (undispatchedMarker.dispatcherWasUnconfined) {
                    EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                    ArrayDeque arrayDeque = EventLoopQueues.unconfinedQueue(eventLoop);
                    boolean hasQueued = false;
                    if (arrayDeque != null) {
                        if (!arrayDeque.isEmpty()) {
                            hasQueued = true;
                        }
                    }
                    // No queued unconfined work means nothing to yield to, so the call returns
                    // Unit without suspending.
                    if (!hasQueued) {
                        intercepted = unit;
                    } else if (eventLoop.isUnconfinedLoopActive()) {
                        dispatchedContinuation._state = unit;
                        dispatchedContinuation.resumeMode = 1;
                        eventLoop.dispatchUnconfined(dispatchedContinuation);
                        intercepted = coroutineSingletons;
                    } else {
                        // Otherwise this thread runs the continuation and drains the queue itself;
                        // the use count is raised first and lowered on both the normal and the
                        // rethrow path.
                        eventLoop.incrementUseCount(true);
                        try {
                            dispatchedContinuation.run();
                            // Drain the queued unconfined tasks.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (Throwable error) {
                            // Failures go to handleFatalException; if that also throws, the count
                            // is lowered before rethrowing so it stays balanced.
                            try {
                                dispatchedContinuation.handleFatalException$kotlinx_coroutines_core(error, null);
                            } catch (Throwable handlerError) {
                                eventLoop.decrementUseCount(true);
                                throw handlerError;
                            }
                        }
                        eventLoop.decrementUseCount(true);
                        intercepted = unit;
                    }
                } else {
                    intercepted = coroutineSingletons;
                }
            }
        } else {
            intercepted = Unit.INSTANCE;
        }
        // Only COROUTINE_SUSPENDED is returned as is; any other outcome is reported as Unit.
        if (intercepted == coroutineSingletons) {
            return intercepted;
        }
        return Unit.INSTANCE;
    }
}
