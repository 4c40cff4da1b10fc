/*
 * Compose Applier that edits a LayoutNode tree as a cursor. down pushes the current node onto a
 * stack and moves to a child, up pops back, and each insert, move, remove or reuse acts on the
 * current node. Inserts happen top-down only, because insertBottomUp does nothing. When changes
 * end, the root's owner is notified if one is attached, and clear resets the cursor to the root
 * and empties it.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Applier;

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
        ((androidx.compose.ui.node.LayoutNode) current).insertAt$ui_release(index, (androidx.compose.ui.node.LayoutNode) instance);
    }

    @Override
    public void down(Object node) {
        ((ArrayList) stack).add(current);
        // Each down must be matched by an up. The stack holds the path of parents back to the
        // root.
        current = node;
    }

    @Override
    public void reuse() {
        ((androidx.compose.ui.node.LayoutNode) current).onReuse();
    }

    @Override
    public void move(int from, int to, int count) {
        ((androidx.compose.ui.node.LayoutNode) current).move$ui_release(from, to, count);
    }

    @Override
    public void remove(int index, int count) {
        ((androidx.compose.ui.node.LayoutNode) current).removeAt$ui_release(index, count);
    }

    @Override
    public void up() {
        ArrayList<androidx.compose.ui.node.LayoutNode> nodes = stack;
        // Popping restores the parent. Calling up at the root, with an empty stack, throws
        // IndexOutOfBoundsException.
        current = nodes.remove(nodes.size() - 1);
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
    }

    @Override
    public void onEndChanges() {
        // The owner is null when the root is not attached, and then nothing is notified.
        androidx.compose.ui.node.Owner owner = ((androidx.compose.ui.node.LayoutNode) root).getOwner$ui_release();
        if (owner != null) {
            owner.onEndApplyChanges();
        }
    }

    public NodeApplier(androidx.compose.ui.node.LayoutNode rootNode) {
        root = rootNode;
        current = rootNode;
    }

    public final void clear() {
        stack.clear();
        // The cursor returns to the root before its children are removed, so later edits start
        // from the root.
        current = root;
        ((androidx.compose.ui.node.LayoutNode) root).removeAll$ui_release();
    }
}
