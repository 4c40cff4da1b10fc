/*
 * Visitor used while walking a node's descendants during a drag. It stops at the first descendant
 * that the owner's drag-and-drop manager counts as an interested target and whose layout contains
 * the event's root position, and records that descendant in the holder.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;

public final class DropTargetSearch implements Function1 {

    public final ErrorHolder holder;
    public final TraversalNode node;
    public final DragAndDropEvent event;

    public DropTargetSearch(ErrorHolder holder, TraversalNode node, DragAndDropEvent event) {
        this.holder = holder;
        this.node = node;
        this.event = event;
    }

    @Override
    public final Object invoke(Object point) {
        TraversableNode candidate = (TraversableNode) point;
        TraversalNode target = (TraversalNode) candidate;
        ErrorHolder tempRoot = this.holder;
        // Both tests must pass: a descendant that covers the point but is not an interested target
        // is skipped.
        if (DelegatableNodeKt.requireOwner(this.node).getDragAndDropManager().isInterestedTarget(target)
                && LayoutBoundsChecker.isPointWithinLayout(target, DragAndDrop_androidKt.getPositionInRoot(this.event))) {
            // The match is written to the holder so the caller can read it after the traversal.
            // Cancelling right away means the first match in traversal order wins.
            tempRoot.value = candidate;
            return TraverseDescendantsAction.CancelTraversal;
        }
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
