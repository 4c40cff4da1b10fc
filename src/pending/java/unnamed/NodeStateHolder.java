package unnamed;

import androidx.compose.ui.node.OwnerNode;

public final class NodeStateHolder {
   public final OwnerNode owner;
   public final ValueCell state;

   public NodeStateHolder(OwnerNode owner, NodeState initialState) {
      this.owner = owner;
      // getState casts the cell value back, so only NodeState values may be stored there.
      this.state = StateFactory.mutableStateOf(initialState);
   }

   public final NodeState getState() {
      return (NodeState)this.state.getValue();
   }
}
