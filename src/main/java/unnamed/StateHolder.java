/*
 * Modifier node that returns itself as parent data for the layout it modifies, so the parent can
 * reach it and read state through provide().
 */
package unnamed;
import androidx.compose.ui.node.ParentDataModifierNode;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;

public final class StateHolder extends Modifier.Node implements ParentDataModifierNode, ValueProvider2 {
    public Object state;

    @Override
    public final Object modifyParentData(final Density density, final Object parentData) {
        return this;
    }

    @Override
    public final Object provide() {
        return this.state;
    }
}
