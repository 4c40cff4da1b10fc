/*
 * Builder for a ListenerMessage whose applyChange makes its own message copy before applying an
 * update to it.
 */
package unnamed;

public final class ListenerNode extends MessageBuilder {
    public ListenerNode() {
        super(null);
        throw null;
    }

    public final void applyChange(MessageUpdate update) {
        ensureOwnCopy();
        ListenerMessage.apply((ListenerMessage) this.message, update);
    }

    public ListenerNode(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
