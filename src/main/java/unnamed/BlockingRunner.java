/*
 * Runs a suspending block to completion on the calling thread and returns its result. It builds
 * the coroutine context and starts a BlockingTask, then alternates between processing the event
 * loop and parking until the task completes. A failed task's cause is rethrown unchanged, checked
 * exceptions included.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlin.coroutines.ContinuationInterceptor;

public final class BlockingRunner {
    // Runs the block on the calling thread, processing its event loop until the block completes.
    public static final <T> T runBlocking(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        try {
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = context.get(interceptorKey);
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            EventLoop eventLoop;
            CoroutineContext newContext;
            // With no interceptor, the thread's event loop is fetched, and getEventLoop may create
            // it. It is then added to the context so the block is dispatched onto this thread.
            // Otherwise only an already existing loop is used, and that may be null.
            if (interceptor == null) {
                eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                newContext = ContextMerging.combine(empty, context.plus(eventLoop), true);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            } else {
                eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
                newContext = ContextMerging.combine(empty, context, true);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }
            BlockingTask task = new BlockingTask<>(newContext, Thread.currentThread(), eventLoop);
            task.start(CoroutineStart.DEFAULT, task, block);
            EventLoop taskLoop = task.eventLoop;
            if (taskLoop != null) {
                // Marks the loop as in use while this call drives it; the finally block balances
                // this even if processing throws.
                taskLoop.incrementUseCount(false);
            }
            try {
                while (true) {
                    // processNextEvent returns how long to wait for the next event. Without a
                    // loop, the thread parks with no time limit until it is unparked or
                    // interrupted.
                    long parkNanos = taskLoop != null ? taskLoop.processNextEvent() : Long.MAX_VALUE;
                    // Completion is checked after processing and before parking, so a block
                    // finished by the loop returns without parking again.
                    if (task.isCompleted()) {
                        break;
                    }
                    LockSupport.parkNanos(task, parkNanos);
                    // Thread.interrupted clears the flag. The task is cancelled and the loop keeps
                    // running until that cancellation completes it.
                    if (Thread.interrupted()) {
                        task.cancelWith(new InterruptedException());
                    }
                }
            } finally {
                if (taskLoop != null) {
                    taskLoop.decrementUseCount(false);
                }
            }
            Object state = JobSupportKt.unboxState(task.completedState());
            CompletedExceptionally failure;
            if (state instanceof CompletedExceptionally) {
                failure = (CompletedExceptionally) state;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return (T) state;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is, with no wrapping and no
     * throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
