/*
 * Function that takes each value it receives and queues it, with the captured sink, as an
 * EmitEntry on the hub's pending list instead of delivering it at once.
 */
package unnamed;

public final class CollectAction implements Function1 {

    public final SharedFlowHub hub;

    public final EventSink sink;

    public CollectAction(SharedFlowHub hub, EventSink eventSink) {
        this.hub = hub;
        this.sink = eventSink;
    }

    @Override
    public final Object invoke(Object obj) {
        SharedFlowHub hub = this.hub;
        hub.pending.add(new SharedFlowHub.EmitEntry(this.sink, obj));
        return Unit.INSTANCE;
    }
}
