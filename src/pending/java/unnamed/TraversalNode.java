package unnamed;

/**
 * Routes drag events to its own childTarget and to at most one child node found under the pointer.
 */
public final class TraversalNode extends Modifier2.ModifierNode implements DropTargetModifier, TraversalTarget, SnapshotListener {
    public TraversalNode child;
    public TraversalTarget childTarget;
    public final TraversalKey key = TraversalKey.INSTANCE;
    public long lastTick = 0;

    public TraversalNode() {
        this(null);
    }

    public TraversalNode(Object marker) {}

    /**
     * Drops both forward targets, so the next drag has to find its child again.
     */
    @Override
    public void reset() {
        this.childTarget = null;
        this.child = null;
    }

    @Override
    public void dragEntered(DragEvent event) {
        // childTarget has priority here. child only gets the event when no childTarget is set.
        TraversalTarget traversalTarget = childTarget;
        if (traversalTarget == null) {
            if (child != null) {
                child.dragEntered(event);
            }
        } else {
            traversalTarget.dragEntered(event);
        }
    }

    @Override
    public void dragMoved(DragEvent event) {
        TraversalNode node = null;
        // The current child is kept while the pointer stays inside its bounds. Only otherwise are
        // the children searched again, and only while this node is attached.
        if (this.child == null || !LayoutBoundsChecker.isPointWithinLayout(this.child, DragUtils.positionOf(event))) {
            TraversalNode found = null;
            // Only search the children while this node is attached.
            if (this.node.isAttached) {
                ErrorHolder<TraversalNode> holder = new ErrorHolder<>();

                TraversalUtils.traverseChildren(this, new DropTargetSearch(holder, this, event));

                found = holder.value;
            }

            node = found;
        } else {
            node = this.child;
        }

        // Each switch enters the new receiver before the old one exits. A newly entered receiver
        // also gets a move, so it sees the current position.
        if (node != null && this.child == null) {
            node.dragEntered(event);
            node.dragMoved(event);
            if (this.childTarget != null) {
                this.childTarget.dragExited(event);
            }
        } else if (node == null && this.child != null) {
            if (this.childTarget != null) {
                this.childTarget.dragEntered(event);
                this.childTarget.dragMoved(event);
            }

            this.child.dragExited(event);
        } else if (!Intrinsics.areEqual(node, this.child)) {
            if (node != null) {
                node.dragEntered(event);
                node.dragMoved(event);
            }

            if (this.child != null) {
                this.child.dragExited(event);
            }
        } else if (node != null) {
            node.dragMoved(event);
        } else if (this.childTarget != null) {
            this.childTarget.dragMoved(event);
        }

        // Set last, so that every branch above compares against the previous child.
        this.child = node;
    }

    @Override
    public void dragChanged(DragEvent event) {
        TraversalTarget traversalTarget = childTarget;
        if (traversalTarget == null) {
            if (child != null) {
                child.dragChanged(event);
            }
        } else {
            traversalTarget.dragChanged(event);
        }
    }

    @Override
    public void dragExited(DragEvent event) {
        if (this.childTarget != null) {
            this.childTarget.dragExited(event);
        }

        if (this.child != null) {
            this.child.dragExited(event);
        }

        this.child = null;
    }

    @Override
    public boolean hasDropTarget(DragEvent event) {
        // Here the child is asked first, and childTarget only when there is no child. With
        // neither, the answer is false.
        if (this.child == null) {
            if (this.childTarget != null) {
                return this.childTarget.hasDropTarget(event);
            }

            return false;
        } else {
            return this.child.hasDropTarget(event);
        }
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public void onTick(long time) {
        this.lastTick = time;
    }

    @Override
    public void traverseDrag(DragEvent event) {
        TraversalVisitor visitor = new TraversalVisitor(event, (byte) 0);
        // Children are visited only when this node itself lets traversal continue.
        if (visitor.invoke(this) != TraversalResult.ContinueTraversal) {
            return;
        }

        TraversalUtils.traverseChildren(this, visitor);
    }
}
