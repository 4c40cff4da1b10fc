package unnamed;

/**
 * Builds a route from three inputs and a merger and stores the result in target through the owner.
 */
public final class SnapshotUpdateAction implements Callback {
    public final ChatViewModel owner;

    public final MutableValue sourceA;

    public final MutableValue sourceB;

    public final ReadableValue merger;

    public final MutableValue sourceC;

    public final MutableValue target;


    public SnapshotUpdateAction(ChatViewModel owner, MutableValue sourceA, MutableValue sourceB, MutableValue merger, MutableValue sourceC, MutableValue target) {
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.merger = merger;
        this.sourceC = sourceC;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        LocationQuery route = MoreScreensKt.buildRoute(this.sourceA, this.sourceB, this.merger, this.sourceC);
        // A null route from buildRoute leaves target unchanged.
        if (route != null) {
            MoreScreensKt.setRouteResult(this.owner, this.target, route);
        }
        return VoidResult.INSTANCE;
    }
}
