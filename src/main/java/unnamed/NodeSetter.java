/*
 * Passes the Remeasurement handed over by the layout system on to the RemeasurementModifier held
 * by a LazyGridState, so the grid state receives that same handle.
 */
package unnamed;
import androidx.compose.ui.layout.Remeasurement;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.layout.RemeasurementModifier;

public final class NodeSetter implements RemeasurementModifier {
    public final LazyGridState target;

    public NodeSetter(LazyGridState target) {
        this.target = target;
    }

    @Override
    public final void onRemeasurementAvailable(Remeasurement nodeCoordinator) {
        target.getRemeasurementModifier$foundation_release().onRemeasurementAvailable(nodeCoordinator);
    }
}
