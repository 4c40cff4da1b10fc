package unnamed;

import br.com.ixlavo.meescuta.routine.ReminderAlarmActivity;
import br.com.ixlavo.meescuta.routine.ReminderReceiver;

import java.time.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The alarm screen's "Já tomei" (a medicine) or "Concluído": the occurrence is marked done (ReminderReceiver,
 * as the notification's button does), "Pronto." is said and the screen closes.
 */
public final class ConfirmReminderAction implements Function0 {
    public final Reminder reminder;
    public final ReminderAlarmActivity activity;
    public final long id;
    public final LocalDateTime time;
    public final AppContainer container;

    public ConfirmReminderAction(Reminder reminder, ReminderAlarmActivity activity, long id, LocalDateTime time, AppContainer container) {
        this.reminder = reminder;
        this.activity = activity;
        this.id = id;
        this.time = time;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        ReminderAlarmActivity.sendReminder(this.activity, this.id, this.time, ReminderReceiver.ACTION_DISMISSED);
        this.activity.say(this.container, "Pronto.");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
