/*
 * Suspend lambda that saves a reminder from a SaveReminder command and reloads it by the returned
 * id. When the reminder is found, it schedules the next alarm through the routine manager. It then
 * records a successful "routine.reminder.create" skill result. create builds a fresh instance
 * around the captured conversation and command, and invoke runs that instance with Unit. The body
 * has no suspension points, so it completes in a single invokeSuspend call.
 */
package unnamed;

import br.com.ixlavo.meescuta.routine.RoutineAlarmHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "br.com.example.assistant.session.VoiceSessionController$run$next$4", f = "VoiceSessionController.kt", l = {}, m = "invokeSuspend", v = 2)
public final class RoutineReminderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;
    public final Command.SaveReminder reminder;

    public RoutineReminderCoroutine(final Conversation conversation, final Command.SaveReminder reminder, final Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
        this.reminder = reminder;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RoutineReminderCoroutine(this.conversation, this.reminder, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((RoutineReminderCoroutine) (Object) this.create(o, (Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows when the resume value is a failure, before any work is done.
        ResultKt.throwOnFailure(o);
        final long d = this.conversation.app.reminderStore.save(this.reminder.reminder);
        final AppContainer a = this.conversation.app;
        // The scheduler receives the reminder as loaded back from the store. If the lookup returns
        // null, scheduling is skipped but success is still recorded.
        final Reminder a2 = a.reminderStore.findById(d);
        if (a2 != null) {
            RoutineAlarmHandler.scheduleNext(a.routineManager(), a2);
        }
        a.wordStore.recordSkillResult("routine.reminder.create", true);
        return Unit.INSTANCE;
    }
}
