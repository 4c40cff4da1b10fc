/*
 * An OwnerScope tied to a placeable. It stays valid only while the placeable's layout node is
 * attached, and it also carries a replaceable measure result and a ruler.
 */
package unnamed;

import androidx.compose.ui.layout.Ruler;
import androidx.compose.ui.node.OwnerScope;

public final class FocusNodeWrapper implements OwnerScope {
    public final androidx.compose.ui.node.LookaheadCapablePlaceable layoutNode;
    /**
     * Not final, unlike the other fields, so the measure result can be swapped after construction.
     */
    public androidx.compose.ui.layout.MeasureResult owner;
    public final Ruler focusState;

    public FocusNodeWrapper(androidx.compose.ui.layout.MeasureResult owner, androidx.compose.ui.node.LookaheadCapablePlaceable layoutNode, Ruler focusState) {
        this.layoutNode = layoutNode;
        this.focusState = focusState;
        this.owner = owner;
    }

    @Override
    public final boolean isValidOwnerScope() {
        return this.layoutNode.getLayoutNode().isAttached();
    }
}
