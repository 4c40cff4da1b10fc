/*
 * Exposes an index held in snapshot state inside an IndexBox. getIndex reads the state, so
 * snapshot observers that call it are notified when the box is replaced.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LazyIndexHolder implements IndexProvider {
   public final MutableState state;

   public LazyIndexHolder(int index, ViewHelperHolder holder) {
      this.state = SnapshotStateKt.mutableStateOf(new IndexBox(index), SnapshotStateKt.structuralEqualityPolicy());
   }

   @Override
   public final int getIndex() {
      return ((IndexBox) this.state.getValue()).value;
   }
}
