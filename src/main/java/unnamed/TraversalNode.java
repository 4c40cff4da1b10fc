/*
 * Drag-and-drop target node that forwards drag events to at most one descendant drop target at a
 * time. That descendant is found by walking descendants that share this node's traverse key.
 * onMoved chooses and switches the hovered child and sends entered and exited calls as it changes.
 * The other callbacks forward to the child or to childTarget, and onDetach and onExited drop the
 * child reference.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNodeKt;
import kotlin.jvm.internal.Intrinsics;

public final class TraversalNode extends Modifier.Node implements TraversableNode, DragAndDropTarget, RemeasuredNode {
    /**
     * The descendant currently under the pointer, or null when none is.
     */
    public TraversalNode child;
    /**
     * This node's own fallback target. onEntered and onChanged prefer it over child, while onDrop
     * uses it only when no child is hovered.
     */
    public DragAndDropTarget childTarget;
    public final TraversalKey key = TraversalKey.INSTANCE;
    /**
     * onTick stores its argument here.
     */
    public long size = 0;

    public TraversalNode() {
        this(null);
    }

    public TraversalNode(Object marker) {}

    @Override
    public void onDetach() {
        // Drops both references so that a detached node holds no stale targets.
        this.childTarget = null;
        this.child = null;
    }

    @Override
    public void onEntered(DragAndDropEvent event) {
        DragAndDropTarget traversalTarget = childTarget;
        if (traversalTarget == null) {
            if (child != null) {
                child.onEntered(event);
            }
        } else {
            traversalTarget.onEntered(event);
        }
    }

    @Override
    public void onMoved(DragAndDropEvent event) {
        TraversalNode node = null;
        // While the pointer stays inside the current child's layout, that child is kept with no
        // search. Only when it leaves, or there is no child, are the descendants searched.
        if (this.child == null || !LayoutBoundsChecker.isPointWithinLayout(this.child, DragAndDrop_androidKt.getPositionInRoot(event))) {
            TraversalNode found = null;
            // Only search the children while this node is attached.
            if (this.getNode().isAttached()) {
                ErrorHolder<TraversalNode> holder = new ErrorHolder<>();

                TraversableNodeKt.traverseDescendants(this, new DropTargetSearch(holder, this, event));

                found = holder.value;
            }

            node = found;
        } else {
            node = this.child;
        }

        // Entering a child from none: the new child gets entered and moved, then childTarget is
        // told the pointer left it.
        if (node != null && this.child == null) {
            node.onEntered(event);
            node.onMoved(event);
            if (this.childTarget != null) {
                this.childTarget.onExited(event);
            }
        } else if (node == null && this.child != null) {
            if (this.childTarget != null) {
                this.childTarget.onEntered(event);
                this.childTarget.onMoved(event);
            }

            this.child.onExited(event);
        } else if (!Intrinsics.areEqual(node, this.child)) {
            if (node != null) {
                node.onEntered(event);
                node.onMoved(event);
            }

            if (this.child != null) {
                this.child.onExited(event);
            }
        } else if (node != null) {
            node.onMoved(event);
        } else if (this.childTarget != null) {
            this.childTarget.onMoved(event);
        }

        // Updated last so that every comparison above sees the previous child.
        this.child = node;
    }

    @Override
    public void onChanged(DragAndDropEvent event) {
        DragAndDropTarget traversalTarget = childTarget;
        if (traversalTarget == null) {
            if (child != null) {
                child.onChanged(event);
            }
        } else {
            traversalTarget.onChanged(event);
        }
    }

    @Override
    public void onExited(DragAndDropEvent event) {
        // Both targets are told the drag left, and then child is cleared; childTarget is kept.
        if (this.childTarget != null) {
            this.childTarget.onExited(event);
        }

        if (this.child != null) {
            this.child.onExited(event);
        }

        this.child = null;
    }

    @Override
    public boolean onDrop(DragAndDropEvent event) {
        // The drop goes to the hovered child if there is one, otherwise to childTarget; with
        // neither, it returns false.
        if (this.child == null) {
            if (this.childTarget != null) {
                return this.childTarget.onDrop(event);
            }

            return false;
        } else {
            return this.child.onDrop(event);
        }
    }

    @Override
    public Object getTraverseKey() {
        return this.key;
    }

    @Override
    public void onTick(long time) {
        this.size = time;
    }

    @Override
    public void onEnded(DragAndDropEvent event) {
        // The visitor is applied to this node first, and descendants are visited with the same
        // visitor only if that call returns ContinueTraversal.
        TraversalVisitor visitor = new TraversalVisitor(event, (byte) 0);
        if (visitor.invoke(this) != TraverseDescendantsAction.ContinueTraversal) {
            return;
        }

        TraversableNodeKt.traverseDescendants(this, visitor);
    }
}
