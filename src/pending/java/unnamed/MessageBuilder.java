/*
 * Builder that holds a working message next to an immutable default instance. A new builder starts
 * from a fresh instance returned by invokeMethod(4) on the default. build and clone freeze the
 * working message through its schema and mark it immutable. ensureOwnCopy swaps a frozen message
 * for a mutable copy merged from it. After clone, both builders share one frozen message, so
 * ensureOwnCopy must run before either one edits it.
 */
package unnamed;

public class MessageBuilder<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractBuilder<MessageType, BuilderType> {
    public final LiteMessage defaultInstance;
    public LiteMessage message;

    public MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Rejects a mutable default; if raise returns, throw null ends the constructor with a
        // NullPointerException.
        if (defaultInstance.isMutable()) {
            ErrorReporter.raise("Default instance must be immutable.");
            throw null;
        }
        this.message = (LiteMessage) defaultInstance.invokeMethod(4);
    }


    @Override
    public final Object clone() {
        // The new builder comes from invokeMethod(5) on the default instance, and its message is
        // then replaced by the shared frozen one.
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.invokeMethod(5);
        if (this.message.isMutable()) {
            LiteMessage current = this.message;
            SchemaRegistry.INSTANCE.schemaFor(current.getClass()).makeImmutable(current);
            current.markImmutable();
            this.message = current;
        }
        messageBuilder.message = this.message;
        return messageBuilder;
    }

    public final MessageType build() {
        if (this.message.isMutable()) {
            LiteMessage current = this.message;
            SchemaRegistry.INSTANCE.schemaFor(current.getClass()).makeImmutable(current);
            current.markImmutable();
            this.message = current;
        }
        LiteMessage result = this.message;
        // An uninitialized message raises MessageNotInitializedException instead of being
        // returned.
        boolean initialized = LiteMessage.isInitialized(result, true);
        if (initialized) {
            return (MessageType) result;
        }
        throw new MessageNotInitializedException();
    }


    /**
     * Does nothing while the message is still mutable. Otherwise a fresh instance receives the
     * frozen message's contents through mergeFrom, so later edits leave the shared message alone.
     */
    public final void ensureOwnCopy() {
        if (this.message.isMutable()) {
            return;
        }
        LiteMessage copy = (LiteMessage) this.defaultInstance.invokeMethod(4);
        LiteMessage current = this.message;
        SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, current);
        this.message = copy;
    }

}
