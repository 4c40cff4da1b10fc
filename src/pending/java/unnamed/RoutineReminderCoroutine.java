package unnamed;

import br.com.ixlavo.meescuta.routine.RoutineAlarmHandler;

@h11(c = "br.com.example.assistant.session.VoiceSessionController$run$next$4", f = "VoiceSessionController.kt", l = {}, m = "invokeSuspend", v = 2)
public final class RoutineReminderCoroutine extends mp4 implements zr1 {
    public final Conversation propertiesBlock;
    public final Command.SaveReminder reminder;

    public RoutineReminderCoroutine(final Conversation propertiesBlock, final Command.SaveReminder reminder, final lv0 continuation) {
        this.propertiesBlock = propertiesBlock;
        this.reminder = reminder;
        super(2, continuation);
    }

    @Override
    public final lv0<m45> create(final Object value, final lv0<?> continuation) {
        // Each create builds a new instance that carries the same conversation and reminder.
        return (lv0<m45>) (lv0) new RoutineReminderCoroutine(this.propertiesBlock, this.reminder, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((RoutineReminderCoroutine) (Object) this.create(o, (lv0<?>) o2)).invokeSuspend(m45.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        zw3.b(o);
        // The row is read back by its new id, so the alarm is scheduled from the stored record. If
        // nothing is found, no alarm is set, but the event is still recorded.
        final long d = this.propertiesBlock.app.reminderStore.insert(this.reminder.reminder);
        final ReminderManager a = this.propertiesBlock.app;
        final Reminder a2 = a.reminderStore.findById(d);
        if (a2 != null) {
            RoutineAlarmHandler.scheduleNext(a.routineManager(), a2);
        }
        a.wordStore.record("routine.reminder.create", true);
        return m45.a;
    }
}
