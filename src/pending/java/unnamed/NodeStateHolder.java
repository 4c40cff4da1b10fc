package unnamed;

import androidx.compose.ui.node.OwnerNode;
import androidx.compose.runtime.SnapshotStateKt;

public final class NodeStateHolder {
   public final OwnerNode owner;
   public final ValueCell state;

   public NodeStateHolder(OwnerNode owner, NodeState initialState) {
      this.owner = owner;
      // getState casts the cell value back, so only NodeState values may be stored there.
      this.state = SnapshotStateKt.mutableStateOf(initialState);
   }

   public final NodeState getState() {
      return (NodeState)this.state.getValue();
   }
}
