// Stands in for an R8 lambda group in no file; TraversalNode (the first commit's copy of Compose UI's
// DragAndDropNode) makes its kind 0, the visitor of onEnded, written as the library's own
// DragAndDropNode$onEnded$1 does it: an attached node tells its own target the drag ended and forgets
// its targets; a detached node's subtree is skipped.
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;

public final class TraversalVisitor implements Function1 {
    public final DragAndDropEvent event;
    public final byte kind;

    public TraversalVisitor(DragAndDropEvent event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object visited) {
        TraversalNode node = (TraversalNode) visited;
        if (!node.getNode().isAttached()) {
            return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
        }
        if (node.childTarget != null) {
            node.childTarget.onEnded(event);
        }
        node.childTarget = null;
        node.child = null;
        return TraverseDescendantsAction.ContinueTraversal;
    }
}
