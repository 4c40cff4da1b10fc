package unnamed;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildHandleNode;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

/**
 * F0 always returns true, and c0 returns the flag fixed at construction.
 */
public class TailNode extends JobSupport implements CompletableJob {
    public final boolean inheritedFlag;

    public TailNode(Job parent) {
        super(true);
        boolean flag = true;
        k0(parent);
        Unsafe unsafe = n60.a;
        long offset = JobSupport._parentHandle$volatile$FU;
        // The state is read volatilely through Unsafe at offset y82.d, so a value published by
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
            JobSupport current = handle.l();
            while (true) {
                // True once any ancestor reached through a bd0 state reports c0(). Another kind of
                // state ends the walk with false.
                if (current.getHandlesException$kotlinx_coroutines_core()) {
                    this.inheritedFlag = flag;
                    return;
                }
                ChildHandle currentState = (ChildHandle) n60.a.getObjectVolatile(current, offset);
                JobNode currentHandle;
                if (currentState instanceof ChildHandleNode) {
                    currentHandle = (ChildHandleNode) currentState;
                } else {
                    currentHandle = null;
                }
                if (currentHandle == null) {
                    break;
                }
                current = currentHandle.l();
            }
        }
        flag = false;
        this.inheritedFlag = flag;
    }

    @Override
    public final boolean K() {
        // K reports the result of n0 called with m45.a.
        return n0(Unit.INSTANCE);
    }

    @Override
    public final boolean AbstractList() {
        return this.inheritedFlag;
    }

    @Override
    public final boolean f0() {
        return true;
    }
}
