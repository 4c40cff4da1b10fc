package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A step of the voice session that carries a text, run by Conversation.launch; [kind] tells the
 * steps apart. Kind 2, the one a file makes (ReportSelectionAction: a kept object's photo tapped),
 * answers the session with the text as if the user had said it (Conversation.answer).
 */
public final class SessionTextAction implements Function0<Unit> {
    public final Conversation conversation;
    public final String text;
    public final byte kind;

    public SessionTextAction(Conversation conversation, String text, byte kind) {
        this.conversation = conversation;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        Function1 answer = this.conversation.answer;
        if (answer != null) {
            answer.invoke(this.text);
        }
        return Unit.INSTANCE;
    }
}
