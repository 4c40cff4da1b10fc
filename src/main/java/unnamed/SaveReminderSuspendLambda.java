/*
 * Coroutine body that renames a note. It writes the title from a RenameNote command into the note
 * store for that command's id, passing null for the remaining two values.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "br.com.ixlavo.meescuta.session.VoiceSessionController$run$next$14", f = "VoiceSessionController.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SaveReminderSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation session;
    public final Command.RenameNote label;

    public SaveReminderSuspendLambda(Conversation conversation, Command.RenameNote labelSpec, Continuation continuation) {
        super(2, continuation);
        this.session = conversation;
        this.label = labelSpec;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the captured session and rename command; the
        // scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new SaveReminderSuspendLambda(this.session, this.label, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Function2 entry point: it builds a fresh instance and runs it immediately, resuming with
        // Unit.
        return ((SaveReminderSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before touching the store.
        ResultKt.throwOnFailure(obj);
        NoteStore store = this.session.app.documentStore;
        Command.RenameNote label = this.label;
        NoteStore.updateNoteDefaults(store, label.id, label.title, null, null, 12);
        return Unit.INSTANCE;
    }
}
