// Stands in for the node host R8 left of SnapshotListener and DeferredTask (Compose UI residue): it takes a Modifier.Node and hears a clock tick.
package unnamed;

import androidx.compose.ui.Modifier;

public interface NodeHost {
    void attach(Modifier.Node node);

    void onTick(long value);
}
