/*
 * Layout modifier node that reports bounds from measureFn while attached and falls back to the
 * last bounds it saw otherwise. Attaching and detaching record this node and its state in the
 * shared AttachHolder.
 */
package unnamed;

/**
 * A mutable layout node that tracks the bounds of its corresponding measurable.
 */
public final class MeasurableNode extends ModifierNodeBase implements MeasureModifier, LayoutProvider {
    public NodeLink link;
    public AttachHolder attachHolder;
    public Func1<? super Resumable<? super UnitValue>, ? extends Object> updateFn;
    public Func1<? super Resumable<? super UnitValue>, ? extends Object> releaseFn;
    public Func1<? super PlacedLayout, Bounds> measureFn;
    public final LazyValue layoutSpec;
    /**
     * Starts as Bounds.ZERO, so a node that was never measured reports zero bounds. It changes
     * only when a measurement made while attached is non-null.
     */
    public Bounds cachedBounds;

    public MeasurableNode(AttachHolder attachHolder, UpdateLambda updateFn, ReleaseLambda releaseFn, BoundsLambda measureFn) {
        this.attachHolder = attachHolder;
        this.updateFn = updateFn;
        this.releaseFn = releaseFn;
        this.measureFn = measureFn;
        // The layout spec is created once, on the first getLayoutSpec call, from an initializer
        // that is given this node.
        layoutSpec = LazyHelpers.lazyOf(new SpecInitializer(this, (byte) 1));
        cachedBounds = Bounds.ZERO;
    }

    @Override
    public final long getOffset(PlacedLayout coordinates) {
        // The offset is the top-left corner of the current bounds, so this call may also run
        // measureFn.
        return getBounds(coordinates).topLeft();
    }

    @Override
    public final Bounds getBounds(PlacedLayout coordinates) {
        // While detached, or when nothing is measured, the last known bounds are returned.
        if (!isAttached) {
            return cachedBounds;
        }
        Bounds bounds = measureFn.invoke(coordinates);
        if (bounds == null) {
            return cachedBounds;
        }
        cachedBounds = bounds;
        return bounds;
    }

    @Override
    public final LayoutSpec getLayoutSpec() {
        return (LayoutSpec) layoutSpec.getValue();
    }

    @Override
    public final void attach() {
        AttachHolder holder = this.attachHolder;
        holder.state = AttachState.Attached;
        holder.node = this;
    }

    @Override
    public final void detach() {
        AttachHolder holder = this.attachHolder;
        holder.state = AttachState.Detached;
        // Clearing the node stops the holder from pointing at a detached node.
        holder.node = null;
    }
}
