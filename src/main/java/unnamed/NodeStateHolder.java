/*
 * Pairs an owner node with a Compose snapshot state holding its NodeState; the structural equality
 * policy means writing an equal value does not count as a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class NodeStateHolder {
   public final OwnerNode owner;
   public final MutableState state;

   public NodeStateHolder(OwnerNode owner, NodeState initialState) {
      this.owner = owner;
      this.state = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
   }

   public final NodeState getState() {
      return (NodeState)this.state.getValue();
   }
}
