/*
 * Pool of slots for a shared flow's collectors. acquire hands out a matching slot and grows the
 * array by doubling. release returns a slot and resumes the continuations it yields.
 * getSubscriptionCountFlow lazily exposes the live count as a flow. count, nextIndex, slots and
 * sharedFlow are changed under the instance lock, while continuations are resumed and the count
 * flow updated outside it.
 */
package unnamed;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class SlotPool<S extends TypedMatcher<?>> extends AbstractSharedFlow {
    public int count;
    public int nextIndex;
    public S[] slots;
    public MutableSharedFlow<Integer> sharedFlow;

    /**
     * The array starts with 2 slots, and subclasses can override both factories.
     */
    public TypedMatcher[] newSlotArray() {
        return new PoolSlot[2];
    }

    public TypedMatcher newSlot() {
        return new PoolSlot();
    }

    public final S acquire() {
        TypedMatcher obj;
        MutableSharedFlow<Integer> mutableSharedFlow;
        synchronized (this) {
            TypedMatcher[] typedMatcherArr = this.slots;
            if (typedMatcherArr == null) {
                typedMatcherArr = newSlotArray();
                this.slots = (S[]) typedMatcherArr;
            } else if (this.count >= typedMatcherArr.length) {
                Object[] copyOf = Arrays.copyOf(typedMatcherArr, typedMatcherArr.length * 2);
                this.slots = (S[]) copyOf;
                typedMatcherArr = (TypedMatcher[]) copyOf;
            }
            // The search starts at nextIndex, wraps to 0 and creates missing slots until a slot's
            // matches(this) accepts it.
            int i = this.nextIndex;
            do {
                obj = typedMatcherArr[i];
                if (obj == null) {
                    obj = newSlot();
                    typedMatcherArr[i] = obj;
                }
                i++;
                if (i >= typedMatcherArr.length) {
                    i = 0;
                }
            } while (!((TypedMatcher) obj).matches(this));
            // The next search begins just after the slot handed out.
            this.nextIndex = i;
            this.count++;
            mutableSharedFlow = this.sharedFlow;
        }
        // The count flow is bumped by 1 outside the lock, and only once it exists.
        if (mutableSharedFlow != null) {
            SubscriptionCounts.increment(mutableSharedFlow, 1);
        }
        return (S) obj;
    }

    public final void release(S slot) {
        int i;
        Continuation<Unit>[] createRoutes;
        MutableSharedFlow<Integer> mutableSharedFlow;
        synchronized (this) {
            // When count drops to zero, nextIndex resets so the next acquire searches from index
            // 0.
            this.count--;
            if (this.count == 0) {
                this.nextIndex = 0;
            }
            // createRoutes runs under the lock, but the continuations it returns are resumed only
            // after the lock is released, skipping nulls.
            createRoutes = slot.createRoutes(this);
            mutableSharedFlow = this.sharedFlow;
        }
        int length = createRoutes.length;
        for (i = 0; i < length; i++) {
            Continuation<Unit> continuation = createRoutes[i];
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (mutableSharedFlow != null) {
            SubscriptionCounts.increment(mutableSharedFlow, -1);
        }
    }

    public final MutableSharedFlow<Integer> getSubscriptionCountFlow() {
        MutableSharedFlow<Integer> mutableSharedFlow;
        synchronized (this) {
            mutableSharedFlow = this.sharedFlow;
            if (mutableSharedFlow == null) {
                int currentCount = this.count;
                BufferOverflow policy = BufferOverflow.DROP_OLDEST;
                // Replay 1 with DROP_OLDEST keeps only the latest count. The flow is seeded with
                // the count at creation so a new collector sees it at once, and later acquire and
                // release calls add ±1.
                mutableSharedFlow = SharedFlowKt.MutableSharedFlow(1, Integer.MAX_VALUE, policy);
                mutableSharedFlow.tryEmit(currentCount);
                this.sharedFlow = mutableSharedFlow;
            }
        }
        return mutableSharedFlow;
    }
}
