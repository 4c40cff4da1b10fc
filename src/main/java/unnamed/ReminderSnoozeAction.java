/*
 * Snooze callback for the reminder alarm screen. It sends the reminder with the SNOOZE action for
 * the stored alarm and reminder times, speaks how many minutes remain until the next reminder,
 * then finishes the activity. The minute count is read from the current settings when invoke runs,
 * not when this object is built.
 */
package unnamed;

import br.com.ixlavo.meescuta.routine.ReminderAlarmActivity;

import java.time.LocalDateTime;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReminderSnoozeAction implements Function0 {
   public final AppContainer reminder;
   public final ReminderAlarmActivity activity;
   public final long alarmTime;
   public final LocalDateTime reminderTime;

   public ReminderSnoozeAction(AppContainer reminder, ReminderAlarmActivity activity, long alarmTime, LocalDateTime reminderTime) {
      this.reminder = reminder;
      this.activity = activity;
      this.alarmTime = alarmTime;
      this.reminderTime = reminderTime;
   }

   @Override
   public final Object invoke() {
      ReminderAlarmActivity.sendReminder(this.activity, this.alarmTime, this.reminderTime, "br.com.ixlavo.meescuta.reminder.SNOOZE");
      this.activity.say(this.reminder, "Eu lembro de novo daqui a " + this.reminder.settings.current().snoozeMinutes + " minutos.");
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
