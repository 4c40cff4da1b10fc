/*
 * Marker interface that adds nothing beyond Compose's DelegatableNode.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface LayoutScope extends DelegatableNode {
}
