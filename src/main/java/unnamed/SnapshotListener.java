/*
 * Node interface combining NodeHost and DelegatableNode, with empty default handlers for
 * positioning and ticks, so implementers override only what they need.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;

public interface SnapshotListener extends NodeHost, DelegatableNode {
    default void onPositioned(LayoutCoordinates coordinates) {
    }

    @Override
    default void onTick(long value) {
    }
}
