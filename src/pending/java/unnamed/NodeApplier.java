package unnamed;

import java.util.ArrayList;

public final class NodeApplier implements Applier {
    public final ArrayList<androidx.compose.ui.node.LayoutNode> stack = new ArrayList<>();
    public final Object root;
    public Object current;

    @Override
    public Object getCurrent() {
        return current;
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        ((androidx.compose.ui.node.LayoutNode) current).insertAt(index, (androidx.compose.ui.node.LayoutNode) instance);
    }

    @Override
    public void down(Object node) {
        ((ArrayList) stack).add(current);
        current = node;
    }

    @Override
    public void clear() {
        ((androidx.compose.ui.node.LayoutNode) current).m();
    }

    @Override
    public void move(int from, int to, int count) {
        ((androidx.compose.ui.node.LayoutNode) current).move(from, to, count);
    }

    @Override
    public void remove(int index, int count) {
        ((androidx.compose.ui.node.LayoutNode) current).removeAt(index, count);
    }

    @Override
    public void up() {
        ArrayList<androidx.compose.ui.node.LayoutNode> nodes = stack;
        current = nodes.remove(nodes.size() - 1);
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
    }

    @Override
    public void onEndChanged() {
        // The owner may be null, and then this step is skipped.
        androidx.compose.ui.node.Owner owner = ((androidx.compose.ui.node.LayoutNode) root).q;
        if (owner != null) {
            owner.y();
        }
    }

    public NodeApplier(androidx.compose.ui.node.LayoutNode rootNode) {
        root = rootNode;
        current = rootNode;
    }

    /**
     * Drops any unfinished descent and points back at root before the root is reset.
     */
    public final void reset() {
        stack.clear();
        current = root;
        ((androidx.compose.ui.node.LayoutNode) root).b0();
    }
}
