package unnamed;

import androidx.compose.ui.layout.Ruler;
import androidx.compose.ui.node.OwnerScope;

public final class FocusNodeWrapper implements OwnerScope {
    public final androidx.compose.ui.node.g layoutNode;
    public androidx.compose.ui.layout.MeasureResult owner;
    public final Ruler focusState;

    public FocusNodeWrapper(androidx.compose.ui.layout.MeasureResult owner, androidx.compose.ui.node.g layoutNode, Ruler focusState) {
        this.layoutNode = layoutNode;
        this.focusState = focusState;
        this.owner = owner;
    }

    /**
     * The answer comes only from the layout node; owner and focusState are not read here.
     */
    @Override
    public final boolean V() {
        return this.layoutNode.h0().b();
    }
}
