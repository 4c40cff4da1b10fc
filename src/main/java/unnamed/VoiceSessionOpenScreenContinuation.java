/*
 * The suspended frame of Conversation.openScreen: it keeps request across a suspension, and on
 * resumption stores the result, sets the sign bit of label, and calls openScreen again with itself
 * so execution continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "br.com.ixlavo.meescuta.session.VoiceSessionController", f = "VoiceSessionController.kt", l = {706}, m = "openScreen", v = 2)
public final class VoiceSessionOpenScreenContinuation extends ContinuationImpl {
    public ScreenRequest request;
    public Object result;
    public int label;
    public final Conversation owner;

    public VoiceSessionOpenScreenContinuation(Conversation voiceSessionController, ContinuationImpl completion) {
        super(completion);
        this.owner = voiceSessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.openScreen(null, this);
    }
}
