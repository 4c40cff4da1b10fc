// Stands in for the collector slot that SlotPool (a copy of kotlinx.coroutines' AbstractSharedFlow) creates
// by default (R8 left one of the library's slot classes there; which one cannot be told): a slot is
// either free or held by one collector.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

public final class PoolSlot extends TypedMatcher<Object> {
    private boolean held;

    /** Takes the slot for a collector when it is free; false when it is held already. */
    @Override
    public boolean matches(AbstractSharedFlow flow) {
        if (held) {
            return false;
        }
        held = true;
        return true;
    }

    /** Frees the slot; no waiting emitter is to be resumed. */
    @Override
    public Continuation[] createRoutes(AbstractSharedFlow flow) {
        held = false;
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
