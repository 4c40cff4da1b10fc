package unnamed;

import sun.misc.Unsafe;

/**
 * F0 always returns true, and c0 returns the flag fixed at construction.
 */
public class TailNode extends y82 implements nh0 {
    public final boolean inheritedFlag;

    public TailNode(q82 parent) {
        super(true);
        boolean flag = true;
        k0(parent);
        Unsafe unsafe = n60.a;
        long offset = y82.d;
        // The state is read volatilely through Unsafe at offset y82.d, so a value published by
        // another thread is seen.
        ad0 state = (ad0) unsafe.getObjectVolatile(this, offset);
        x82 handle;
        if (state instanceof bd0) {
            handle = (bd0) state;
        } else {
            handle = null;
        }
        // Walk up the parent chain until a node reports the flag or the chain ends.
        if (handle != null) {
            y82 current = handle.l();
            while (true) {
                // True once any ancestor reached through a bd0 state reports c0(). Another kind of
                // state ends the walk with false.
                if (current.c0()) {
                    this.inheritedFlag = flag;
                    return;
                }
                ad0 currentState = (ad0) n60.a.getObjectVolatile(current, offset);
                x82 currentHandle;
                if (currentState instanceof bd0) {
                    currentHandle = (bd0) currentState;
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
        return n0(m45.a);
    }

    @Override
    public final boolean c0() {
        return this.inheritedFlag;
    }

    @Override
    public final boolean f0() {
        return true;
    }
}
