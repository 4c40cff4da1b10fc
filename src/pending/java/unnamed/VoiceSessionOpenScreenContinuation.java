package unnamed;

@CoroutineDebugInfo(c = "br.com.ixlavo.meescuta.session.VoiceSessionController", f = "VoiceSessionController.kt", l = {706}, m = "openScreen", v = 2)
public final class VoiceSessionOpenScreenContinuation extends ContinuationFrame {
    public ScreenRequest request;
    public Object result;
    public int label;
    public final VoiceSessionController owner;

    public VoiceSessionOpenScreenContinuation(VoiceSessionController voiceSessionController, ContinuationFrame completion) {
        super(completion);
        this.owner = voiceSessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // setting the sign bit of label marks the call as a resumption of this frame
        this.label |= 0x80000000;
        // openScreen is re-entered with this frame, which holds request and result, so no request
        // is passed
        return this.owner.openScreen(null, this);
    }
}
