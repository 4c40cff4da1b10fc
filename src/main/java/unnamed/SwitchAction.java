/*
 * A zero-argument action whose branch is fixed at construction. It returns Unit after the state
 * reset, and the built reply in the other branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind chooses the action: 0 sets the MutableState owner to UNKNOWN; any other value treats owner as a
 * Conversation.
 */
public final class SwitchAction implements Function0 {
    public final byte kind;
    public final Object owner;

    public SwitchAction(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // owner must be a MutableState here, or the cast throws ClassCastException.
            case 0:
                ((MutableState) this.owner).setValue(ContactKind.UNKNOWN);
                return Unit.INSTANCE;
            default:
                // The chat is opened only while the flow is confirming a reply and has a pending
                // request. In any other state, such as kind 1 on a conversation at another step,
                // builder.build() is returned without it.
                AssistantFlow assistantFlow = ((Conversation) this.owner).flow;
                AssistantFlow.ReplyBuilder builder = assistantFlow.new ReplyBuilder();
                if (assistantFlow.state.step == ConversationStep.CONFIRMING_REPLY && assistantFlow.state.pendingRequest != null) {
                    assistantFlow.openWhatsAppChat(builder);
                }
                return builder.build();
        }
    }
}
