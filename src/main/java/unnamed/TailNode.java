package unnamed;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildHandleNode;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

/**
 * getOnCancelComplete always returns true, and getHandlesException returns the flag fixed at construction.
 */
public class TailNode extends JobSupport implements CompletableJob {
    public final boolean inheritedFlag;

    public TailNode(Job parent) {
        super(true);
        boolean flag = true;
        initParentJob(parent);
        Unsafe unsafe = JobFields.UNSAFE;
        long offset = JobFields.PARENT_HANDLE;
        // The state is read volatilely through Unsafe at the parent-handle offset, so a value published by
        // another thread is seen.
        ChildHandle state = (ChildHandle) unsafe.getObjectVolatile(this, offset);
        JobNode handle;
        if (state instanceof ChildHandleNode) {
            handle = (ChildHandleNode) state;
        } else {
            handle = null;
        }
        // Walk up the parent chain until a node reports the flag or the chain ends.
        if (handle != null) {
            JobSupport current = handle.getJob();
            while (true) {
                // True once any ancestor reached through a ChildHandleNode reports handlesException. Another kind of
                // state ends the walk with false.
                if (current.getHandlesException$kotlinx_coroutines_core()) {
                    this.inheritedFlag = flag;
                    return;
                }
                ChildHandle currentState = (ChildHandle) unsafe.getObjectVolatile(current, offset);
                JobNode currentHandle;
                if (currentState instanceof ChildHandleNode) {
                    currentHandle = (ChildHandleNode) currentState;
                } else {
                    currentHandle = null;
                }
                if (currentHandle == null) {
                    break;
                }
                current = currentHandle.getJob();
            }
        }
        flag = false;
        this.inheritedFlag = flag;
    }

    @Override
    public final boolean complete() {
        // complete reports the result of makeCompleting called with Unit.
        return makeCompleting$kotlinx_coroutines_core(Unit.INSTANCE);
    }

    /** Completes this job with [exception] as its failure; false if it had already completed. */
    @Override
    public final boolean completeExceptionally(Throwable exception) {
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(exception, false));
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return this.inheritedFlag;
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
