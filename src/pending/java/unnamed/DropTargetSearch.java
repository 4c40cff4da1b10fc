package unnamed;

/**
 * Child visitor that records the first registered drop target containing the drag position and
 * cancels the traversal there. The holder is not written when nothing matches.
 */
public final class DropTargetSearch implements Function1 {

    public final ErrorHolder holder;
    public final TraversalNode node;
    public final DragEvent event;

    public DropTargetSearch(ErrorHolder holder, TraversalNode node, DragEvent event) {
        this.holder = holder;
        this.node = node;
        this.event = event;
    }

    @Override
    public final Object invoke(Object point) {
        DropTargetModifier candidate = (DropTargetModifier) point;
        TraversalNode target = (TraversalNode) candidate;
        ErrorHolder tempRoot = this.holder;
        if (NodeUtils.requireOwner(this.node).getDragAndDropManager().isDropTarget(target)
                && LayoutBoundsChecker.isPointWithinLayout(target, DragUtils.positionOf(this.event))) {
            tempRoot.value = candidate;
            return TraversalResult.CancelTraversal;
        }
        return TraversalResult.ContinueTraversal;
    }
}
