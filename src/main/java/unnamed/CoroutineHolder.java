/*
 * Coroutine scope whose context is created lazily on first use and cancelled when the composition
 * forgets or abandons it. The context adds a new child job of the base context's Job, plus a
 * ContextExceptionHandler when the base context carries a Compose error-context element. Creation
 * and cancellation are serialized on one lock. If cancelJob runs before any context exists, the
 * CANCELLED marker makes the later context start with a job that is already cancelled, so
 * coroutines launched after disposal are cancelled at once.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobKt;
import androidx.compose.runtime.RememberObserver;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.JobSupport;

public final class CoroutineHolder implements CoroutineScope, RememberObserver {
    /**
     * Marker stored in context when cancellation comes before creation; getCoroutineContext
     * replaces it and never returns it.
     */
    public final static CancelledContext CANCELLED = new CancelledContext();

    public final CoroutineContext baseContext;
    /**
     * Null until first use; it is read without the lock on the fast path, hence volatile, and
     * checked again under the lock before being set.
     */
    public volatile CoroutineContext context;
    public final CoroutineHolder lock = this;

    public CoroutineHolder(CoroutineContext ctx) {
        baseContext = ctx;
    }

    public final void cancelJob() {
        synchronized (lock) {
            CoroutineContext current = context;
            if (current == null) {
                context = CANCELLED;
            } else {
                JobKt.cancel(current, new ScopeCancelledException());
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override public final void onForgotten() {
        cancelJob();
    }
    /**
     * Does nothing, because getCoroutineContext builds the context lazily.
     */
    @Override public final void onRemembered() {}
    @Override public final void onAbandoned() {
        cancelJob();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext current = this.context;
        if (current == null || current == CANCELLED) {
            // The handler is built outside the lock; if another thread has already set the
            // context, this handler is simply discarded.
            CompositionErrorContextImpl reporter = this.baseContext.get(CompositionErrorContextImpl.Key);
            CoroutineContext handler;
            if (reporter != null) {
                handler = new ContextExceptionHandler(reporter, this);
            } else {
                handler = EmptyCoroutineContext.INSTANCE;
            }

            synchronized (lock) {
                current = this.context;
                if (current == null) {
                    CoroutineContext base = baseContext;
                    Job job = base.get(Job.Key);
                    current = base.plus(new JobImpl(job))
                            .plus(EmptyCoroutineContext.INSTANCE)
                            .plus(handler);
                } else if (current == CANCELLED) {
                    CoroutineContext base = baseContext;
                    Job job = base.get(Job.Key);

                    JobSupport completion = new JobImpl(job);
                    completion.cancel(new ScopeCancelledException());

                    current = base.plus(completion)
                            .plus(EmptyCoroutineContext.INSTANCE)
                            .plus(handler);
                }

                context = current;
                Unit unit = Unit.INSTANCE;
            }
        }

        current.getClass();
        return current;
    }
}
