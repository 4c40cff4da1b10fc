// Stands in for kotlinx.coroutines' private SubscriptionCountStateFlow.increment, which SlotPool (a copy of
// AbstractSharedFlow) calls on its subscription-count flow.
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SubscriptionCounts {
    private SubscriptionCounts() {}

    /** Emits the flow's last count plus delta (0 when nothing was emitted yet), under the flow's lock. */
    public static void increment(MutableSharedFlow<Integer> flow, int delta) {
        synchronized (flow) {
            List<Integer> replay = flow.getReplayCache();
            int last = replay.isEmpty() ? 0 : replay.get(replay.size() - 1);
            flow.tryEmit(last + delta);
        }
    }
}
