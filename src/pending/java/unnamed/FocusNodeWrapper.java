package unnamed;

public final class FocusNodeWrapper implements ze3 {
    public final androidx.compose.ui.node.g layoutNode;
    public ls2 owner;
    public final i14 focusState;

    public FocusNodeWrapper(ls2 owner, androidx.compose.ui.node.g layoutNode, i14 focusState) {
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
