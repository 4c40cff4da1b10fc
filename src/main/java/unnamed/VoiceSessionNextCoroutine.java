/*
 * Suspend lambda, run in a coroutine scope, that saves a SaveNote command's title and text as a
 * MANUAL note in the app's NoteStore and returns the new note's id. create copies the captured
 * conversation and command into a fresh instance, and invoke builds one and starts it with Unit.
 * The body has no suspension point, so it finishes in a single step.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.voicenotes.session.VoiceSessionController$run$next$12", f = "VoiceSessionController.kt", l = {}, m = "invokeSuspend", v = 2)
public final class VoiceSessionNextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;
    public final Command.SaveNote action;

    public VoiceSessionNextCoroutine(Conversation conversation, Command.SaveNote action, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
        this.action = action;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VoiceSessionNextCoroutine(this.conversation, this.action, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VoiceSessionNextCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed previous result is rethrown before any note is written.
        ResultKt.throwOnFailure(obj);
        NoteStore noteStore = this.conversation.app.documentStore;
        final Command.SaveNote saveNote = this.action;
        // The mask 24 sets bits 3 and 4, so addNote$default replaces the two null arguments with
        // addNote's own defaults.
        long noteId = NoteStore.addNote$default(noteStore, saveNote.title, saveNote.text, NoteSource.MANUAL, null, null, 24);
        // The id is returned boxed as the lambda's result.
        return new Long(noteId);
    }
}
