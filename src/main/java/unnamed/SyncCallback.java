/*
 * A delegatable Compose node with a single onFinished callback.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface SyncCallback extends DelegatableNode {
   void onFinished();
}
