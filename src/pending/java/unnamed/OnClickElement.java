package unnamed;

final class OnClickElement extends ModifierNodeElement<CallbackNode> {
    public final ClickAction onClick;

    public OnClickElement(final ClickAction onClick) {
        this.onClick = onClick;
    }

    @Override
    public CallbackNode create() {
        return new CallbackNode(this.onClick);
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof OnClickElement && this.onClick == ((OnClickElement)o).onClick);
    }

    @Override
    public void update(final CallbackNode node) {
        final ClickAction onClick = this.onClick;
        node.callback = onClick;
        if (node.isAttached) {
            onClick.invoke(node.lastValue);
        }
    }

    @Override
    public int hashCode() {
        return this.onClick.hashCode();
    }
}
