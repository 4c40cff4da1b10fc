package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.draganddrop.DragAndDropModifierNode;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.node.DelegatableNodeKt;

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
        DragAndDropModifierNode candidate = (DragAndDropModifierNode) point;
        TraversalNode target = (TraversalNode) candidate;
        ErrorHolder tempRoot = this.holder;
        if (DelegatableNodeKt.requireOwner(this.node).getDragAndDropManager().isDropTarget(target)
                && LayoutBoundsChecker.isPointWithinLayout(target, DragAndDrop_androidKt.getPositionInRoot(this.event))) {
            tempRoot.value = candidate;
            return TraversalResult.CancelTraversal;
        }
        return TraversalResult.ContinueTraversal;
    }
}
