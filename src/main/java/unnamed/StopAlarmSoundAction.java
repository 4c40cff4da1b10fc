package unnamed;

import br.com.ixlavo.meescuta.routine.ReminderAlarmActivity;

import java.time.LocalDateTime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The alarm screen's "Parar som": as the notification's "Parar som", the reading stops and the
 * notification is shown again without sound (ReminderReceiver); the screen stays.
 */
public final class StopAlarmSoundAction implements Function0 {
    public final ReminderAlarmActivity activity;
    public final long id;
    public final LocalDateTime time;

    public StopAlarmSoundAction(ReminderAlarmActivity activity, long id, LocalDateTime time) {
        this.activity = activity;
        this.id = id;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        ReminderAlarmActivity.sendReminder(this.activity, this.id, this.time, "br.com.ixlavo.meescuta.reminder.STOP");
        return Unit.INSTANCE;
    }
}
