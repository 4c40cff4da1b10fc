package unnamed;

/**
 * kind chooses the action: 0 sets the e23 owner to UNKNOWN; any other value treats owner as a
 * Conversation.
 */
public final class SwitchAction implements jr1 {
    public final byte kind;
    public final Object owner;

    public SwitchAction(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((e23) this.owner).setValue(ContactKind.UNKNOWN);
                return m45.a;
            default:
                AssistantFlow assistantFlow = ((Conversation) this.owner).flow;
                AssistantFlow.ReplyBuilder builder = assistantFlow.new ReplyBuilder();
                // A reply is confirmed only while confirming with a pending reply; otherwise the
                // builder is built unconfirmed.
                if (assistantFlow.state.step == ConversationStep.CONFIRMING_REPLY && assistantFlow.state.pendingReply != null) {
                    assistantFlow.confirmReply(builder);
                }
                return builder.build();
        }
    }
}
