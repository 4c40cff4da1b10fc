/*
 * Builds a Compose SemanticsNode for a layout node from the first SemanticsModifierNode found in
 * its modifier chain. The outer loop walks the chain from head toward tail, testing each entry
 * against the mask 8, and stops once no later entry carries it. Inside a matching entry,
 * delegating nodes are expanded with a small stack. The found node's getNode, the layout node's
 * semantics configuration (or an empty one) and includeStart are passed to the SemanticsNode
 * constructor.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class ModifierNodeFinder {

    public static final androidx.compose.ui.semantics.SemanticsNode resolveTarget(LayoutNode node, boolean includeStart) {
        Modifier.Node search = node.getNodes$ui_release().getHead$ui_release();
        Modifier.Node screen = null;

        // 8 is the node kind bit being searched for
        if ((search.getAggregateChildKindSet$ui_release() & 8) != 0) {
            outer:
            for (; search != null; search = search.getChild$ui_release()) {
                if ((search.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node node2 = search;
                    MutableVector<Modifier.Node> stack = null;

                    // Expands one chain entry. A single matching delegate is followed in place
                    // through continue. Two or more matching delegates push the current candidate
                    // and every match onto stack for later pops.
                    while (node2 != null) {
                        if (node2 instanceof SemanticsModifierNode) {
                            screen = node2;
                            break outer;
                        }

                        if ((node2.getKindSet$ui_release() & 8) != 0 && node2 instanceof DelegatingNode) {
                            Modifier.Node deg = ((DelegatingNode) node2).getDelegate$ui_release();
                            int count = 0;

                            while (deg != null) {
                                if ((deg.getKindSet$ui_release() & 8) != 0) {
                                    ++count;
                                    if (count == 1) {
                                        node2 = deg;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector<>(new Modifier.Node[16], 0);
                                        }

                                        if (node2 != null) {
                                            stack.add(node2);
                                            // node2 is cleared after being pushed, so a third
                                            // matching delegate does not push it again.
                                            node2 = null;
                                        }

                                        stack.add(deg);
                                    }
                                }

                                deg = deg.getChild$ui_release();
                            }

                            if (count == 1) {
                                continue;
                            }
                        }

                        // Takes the next pending node from the possibly null stack. A null node2
                        // ends this entry's expansion, and the outer walk moves on.
                        node2 = NodeStacks.pop(stack);
                    }
                }

                if ((search.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }

        // The source is the node returned by getNode on the found semantics node, not the chain
        // entry itself.
        Modifier.Node source = ((SemanticsModifierNode) screen).getNode();
        SemanticsConfiguration nodeOptions = node.getSemanticsConfiguration();
        // A layout node without a semantics configuration gets an empty one.
        if (nodeOptions == null) {
            nodeOptions = new SemanticsConfiguration();
        }

        return new androidx.compose.ui.semantics.SemanticsNode(source, includeStart, node, nodeOptions);
    }
}
