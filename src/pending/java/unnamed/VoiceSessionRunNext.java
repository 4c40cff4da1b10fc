package unnamed;

/**
 * Coroutine body that offers the deletion event's id to the controller's start actions and then
 * finishes.
 */
@CoroutineDebugInfo(c = "com.example.voiceapp.session.VoiceSessionController$run$next$13", f = "VoiceSessionController.kt", l = {}, m = "invokeSuspend", v = 2)
public final class VoiceSessionRunNext extends SuspendLambdaBase implements Lambda2 {
    public final Conversation controller;
    public final SessionEvent.Deletion event;

    public VoiceSessionRunNext(Conversation conversationController, SessionEvent.Deletion event, SuspendContinuation continuation) {
        super(2, continuation);
        this.controller = conversationController;
        this.event = event;
    }

    @Override
    public final SuspendContinuation<VoidResult> create(Object obj, SuspendContinuation<?> completion) {
        // Each call builds a fresh instance carrying the same controller and event with the given
        // completion.
        return (SuspendContinuation<VoidResult>) (SuspendContinuation) new VoiceSessionRunNext(this.controller, this.event, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VoiceSessionRunNext) (Object) create((LaunchScope) obj, (SuspendContinuation) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before anything is offered.
        ResultChecks.throwOnFailure(obj);
        // Runs in one step with no suspension point. The value returned by offer is not used.
        this.controller.start.actions.offer(this.event.id);
        return VoidResult.INSTANCE;
    }
}
