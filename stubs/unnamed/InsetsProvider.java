// Stands in for the R8-made lookup LayoutNodeElement asks for the insets node of a key (its class was not kept; no served class has this shape).
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface InsetsProvider {
    /** The insets node for key. */
    DelegatableNode get(InsetsKey key);
}
