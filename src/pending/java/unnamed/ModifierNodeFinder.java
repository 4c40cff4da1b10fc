package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class ModifierNodeFinder {

    /**
     * Finds the first ScreenBase in node's modifier chain, depth first through delegates. Its
     * resolved node is wrapped with the node's semantics.
     */
    public static final ItemSource resolveTarget(LayoutNode node, boolean includeStart) {
        Modifier2.ModifierNode search = node.nodes.head;
        Modifier2.ModifierNode screen = null;

        // 8 is the node kind bit being searched for
        if ((search.aggregateChildKindSet & 8) != 0) {
            outer:
            for (; search != null; search = search.child) {
                if ((search.kindSet & 8) != 0) {
                    Modifier2.ModifierNode node2 = search;
                    ScopedContext<Modifier2.ModifierNode> stack = null;

                    while (node2 != null) {
                        if (node2 instanceof ScreenBase) {
                            screen = node2;
                            break outer;
                        }

                        // A single matching delegate is followed directly. Two or more go onto the
                        // stack, together with the pending node, for later visits.
                        if ((node2.kindSet & 8) != 0 && node2 instanceof DelegatingNode) {
                            Modifier2.ModifierNode deg = ((DelegatingNode) node2).delegate;
                            int count = 0;

                            while (deg != null) {
                                if ((deg.kindSet & 8) != 0) {
                                    ++count;
                                    if (count == 1) {
                                        node2 = deg;
                                    } else {
                                        if (stack == null) {
                                            stack = new ScopedContext<>(new Modifier2.ModifierNode[16]);
                                        }

                                        if (node2 != null) {
                                            stack.push(node2);
                                            node2 = null;
                                        }

                                        stack.push(deg);
                                    }
                                }

                                deg = deg.child;
                            }

                            if (count == 1) {
                                continue;
                            }
                        }

                        // Takes the next queued node; the inner walk ends when this gives null.
                        node2 = NodeStacks.pop(stack);
                    }
                }

                // No later child carries bit 8, so the search stops.
                if ((search.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }

        // The node must hold a ScreenBase. Otherwise screen is null and this call throws
        // NullPointerException.
        Modifier2.ModifierNode source = ((ScreenBase) screen).resolveNode();
        NodeOptions nodeOptions = node.getCollapsedSemantics();
        // Missing collapsed semantics become an empty NodeOptions.
        if (nodeOptions == null) {
            nodeOptions = new NodeOptions();
        }

        return new ItemSource(source, includeStart, node, nodeOptions);
    }
}
