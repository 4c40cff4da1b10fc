package unnamed;

public final class CallbackModifierNode extends Modifier2.ModifierNode implements ModifierNodeMarker {
    public lr1<? super mb2, m45> callback;

    // This constructor always throws.
    public CallbackModifierNode() {
        super();
        throw null;
    }

    @Override
    public final void attachNode(androidx.compose.ui.node.l nodeScope) {
        this.callback.invoke(nodeScope);
    }

    public CallbackModifierNode(int i) {
    }
}
