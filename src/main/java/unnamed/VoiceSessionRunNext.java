/*
 * Coroutine body that, when run, offers the deletion event's id to the actions sink of the
 * controller's start object. It finishes without suspending. Each invoke creates a fresh copy
 * holding the same controller and event and runs it at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.voiceapp.session.VoiceSessionController$run$next$13", f = "VoiceSessionController.kt", l = {}, m = "invokeSuspend", v = 2)
public final class VoiceSessionRunNext extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation controller;
    public final SessionEvent.Deletion event;

    public VoiceSessionRunNext(Conversation conversationController, SessionEvent.Deletion event, Continuation continuation) {
        super(2, continuation);
        this.controller = conversationController;
        this.event = event;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VoiceSessionRunNext(this.controller, this.event, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((VoiceSessionRunNext) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the offer happens.
        ResultKt.throwOnFailure(obj);
        this.controller.start.actions.offer(this.event.id);
        return Unit.INSTANCE;
    }
}
