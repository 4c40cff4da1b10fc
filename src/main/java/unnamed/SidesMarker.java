/*
 * Marker type for nodes; adds no members beyond DelegatableNode.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface SidesMarker extends DelegatableNode
{
}
