/*
 * Keeps each reminder's next warning registered with AlarmManager and posts the notification that
 * warning produces. scheduleNext cancels a reminder's main alarm, looks for the next occurrence
 * whose warning time (occurrence minus warningMinutes) is still ahead, and sets one alarm carrying
 * that occurrence. snooze sets a separate alarm under the same id with its own request code, and
 * cancel clears both. rescheduleAll registers the reminder channels, reschedules every stored
 * reminder and trims the log; only once after a boot does it also restore pending snoozes.
 * ReminderNotifier builds the notification and its three action broadcasts.
 */
package br.com.ixlavo.meescuta.routine;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;

import unnamed.DiagnosticsStore;
import unnamed.ErrorThrower;
import android.util.Pair;
import kotlin.ranges.RangesKt;
import unnamed.Reminder;
import unnamed.ReminderCategory;
import unnamed.ReminderFormatter;
import unnamed.ReminderStatus;
import unnamed.ReminderStore;
import unnamed.ReminderUtils;
import kotlin.Result;

/**
 * Agenda, cancela e reagenda no AlarmManager os avisos dos lembretes, e cria
 * os canais e as notificações que eles disparam.
 */
public final class ReminderScheduler {
  public static final ReminderScheduler.ReminderNotifier notifier = new ReminderScheduler.ReminderNotifier();
  public final MeEscutaApp app;
  public final ReminderStore store;
  public final DiagnosticsStore logger;
  public final AlarmManager alarmManager;
  /** Set by the boot receiver when the phone has restarted: rescheduleAll then sets the snoozes again. */
  public volatile boolean booted;

  public ReminderScheduler(MeEscutaApp app, ReminderStore store, DiagnosticsStore logger) {
    this.app = app;
    this.store = store;
    this.logger = logger;
    this.alarmManager = app.getSystemService(AlarmManager.class);
  }

  /**
   * The pending alert is always cancelled first; a snooze the user asked for stays (a disabled
   * reminder's is not shown, and Excluir cancels both). Only enabled reminders then get a new alarm.
   */
  public static void scheduleNext(ReminderScheduler scheduler, Reminder reminder) {
    scheduleNext(scheduler, reminder, true);
  }

  /**
   * [warnMissed]: the coming occurrence whose warning time has passed unwarned is warned at once; false
   * from an alert itself, which would otherwise be followed a second later by another occurrence's warning.
   */
  public static void scheduleNext(ReminderScheduler scheduler, Reminder reminder, boolean warnMissed) {
    LocalDateTime now = LocalDateTime.now();
    AlarmManager alarmManager = scheduler.alarmManager;
    long id = reminder.id;
    // The cancel passes a null occurrence yet still matches an alarm set earlier with one.
    // PendingIntent matching ignores extras and uses the action, component and request code.
    alarmManager.cancel(scheduler.buildPendingIntent(id, null, false));
    if (reminder.enabled) {
      long lead = reminder.warningMinutes;
      // Procura, em até 4 ocorrências, a primeira cujo aviso antecipado ainda está no futuro.
      LocalDateTime occurrence = now.plusMinutes(lead).minusSeconds(1L);
      Pair<LocalDateTime, LocalDateTime> target = null;
      for (int attempt = 0; attempt < 4; ++attempt) {
        occurrence = ReminderUtils.nextOccurrence(reminder, occurrence);
        // A null means no further occurrence. target stays null and nothing is scheduled unless
        // the missed-warning check below sets it.
        if (occurrence == null) {
          break;
        }

        LocalDateTime t = occurrence.minusMinutes(lead);
        if (t.isAfter(now)) {
          target = new Pair<>(t, occurrence);
          break;
        }
      }
      // The coming occurrence whose warning time has passed with no warning given (saved, or the phone
      // started, inside its warning time) is warned now.
      LocalDateTime soon = ReminderUtils.nextOccurrence(reminder, now);
      // Worked case: lead 15, now 10:10, next occurrence 10:20. Its warning time 10:05 is not
      // after now, so if no status is logged for 10:20 the alert fires at 10:10:01. This replaces
      // any later target found by the loop.
      if (warnMissed && soon != null && !soon.minusMinutes(lead).isAfter(now) && scheduler.store.getStatus(id, soon) == null) {
        target = new Pair<>(now.plusSeconds(1L), soon);
      }

      if (target == null) {
        return;
      }

      LocalDateTime alertAt = target.first;
      LocalDateTime at = target.second;
      long triggerAt = alertAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
      PendingIntent intent = scheduler.buildPendingIntent(id, at, false);

      try {
        // Alarm-category reminders with exact permission use setAlarmClock, whose info carries an
        // activity PendingIntent (request code 4*id+2) tied to the upcoming alarm. Other
        // categories get an exact idle-allowed alarm, and without exact permission an inexact one.
        if (scheduler.canScheduleExact() && reminder.category == ReminderCategory.ALARM) {
          MeEscutaApp app = scheduler.app;
          PendingIntent show = PendingIntent.getActivity(app, (int) (4L * id + 2L), ReminderAlarmActivity.ReminderIntents.createIntent(app, id, at), 134217728 | 67108864);
          alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAt, show), intent);
          return;
        }

        if (scheduler.canScheduleExact()) {
          alarmManager.setExactAndAllowWhileIdle(0, triggerAt, intent);
          return;
        }
        alarmManager.setAndAllowWhileIdle(0, triggerAt, intent);
      } catch (SecurityException e) {
        // A SecurityException from an exact call falls back to the inexact alarm and is logged, so
        // the reminder still gets a trigger.
        alarmManager.setAndAllowWhileIdle(0, triggerAt, intent);
        scheduler.logger.track("reminder:exact_denied");
      }
    }
  }

  /**
   * The occurrence extra is added only when given, which lets cancel callers pass null. Each
   * reminder uses a block of request codes from 4*id: for id 5, 20 is the main alert and 21 the
   * snooze broadcast, while 22 and 23 go to the activity intents built in this class.
   */
  public final PendingIntent buildPendingIntent(long id, LocalDateTime occurrence, boolean snooze) {
    Intent intent = new Intent(app, ReminderReceiver.class).setAction("br.com.ixlavo.meescuta.reminder.ALERT").putExtra("id", id).putExtra("snooze", snooze);
    if (occurrence != null) {
      intent.putExtra("occurrence", occurrence.toString());
    }
    // Cada snooze e o alarme principal têm o próprio PendingIntent.
    return PendingIntent.getBroadcast(app, (int) (id * 4L + (snooze ? 1L : 0L)), intent, 134217728 | 67108864);
  }

  /**
   * Below API 31 exact alarms need no runtime check, so the result is true; from 31 it is the
   * system's answer.
   */
  public final boolean canScheduleExact() {
    if (Build.VERSION.SDK_INT >= 31) {
      Object result;
      try {
        result = this.alarmManager.canScheduleExactAlarms();
      } catch (Throwable e) {
        result = new Result.Failure(e);
      }

      // Se a consulta falhar, trata como sem permissão de alarme exato.
      if (!(Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Clears the main alarm (code 4*id) and the snooze (4*id+1). A notification already shown is not
   * touched here.
   */
  public final void cancel(long id) {
    this.alarmManager.cancel(buildPendingIntent(id, null, false));
    this.alarmManager.cancel(buildPendingIntent(id, null, true));
  }

  public final void rescheduleAll() {
    NotificationManager nm = app.getSystemService(NotificationManager.class);
    // The channels are registered before any alarm is set, so a reminder that fires right away
    // finds them. Re-creating an existing channel only updates its name and description, keeping
    // its sound and vibration.
    NotificationChannel reminders = new NotificationChannel("lembretes", "Lembretes", 4);
    reminders.setDescription("Remédio, consulta e contas na hora marcada.");
    reminders.enableVibration(true);
    reminders.setVibrationPattern(new long[]{0L, 600L, 300L, 600L, 300L, 600L});
    reminders.setSound(RingtoneManager.getDefaultUri(2), new AudioAttributes.Builder().setUsage(10).setContentType(4).build());
    NotificationChannel alarms = new NotificationChannel("despertador", "Despertador", 4);
    alarms.setDescription("Despertador marcado no Voz Mira.");
    alarms.enableVibration(true);
    alarms.setSound(RingtoneManager.getDefaultUri(4), new AudioAttributes.Builder().setUsage(4).setContentType(4).build());
    nm.createNotificationChannel(reminders);
    nm.createNotificationChannel(alarms);
    ArrayList list = store.listAll();
    for (int i = 0; i < list.size(); ++i) {
      // Uses warnMissed true, so a reminder whose warning time passed unwarned is alerted a second
      // later.
      scheduleNext(this, (Reminder) list.get(i));
    }

    // Apaga do histórico os registros com mais de 60 dias.
    long cutoff = System.currentTimeMillis() - 5184000000L;
    SQLiteDatabase db = store.database.getWritableDatabase();
    db.delete("reminder_log", "at < ?", new String[]{String.valueOf(cutoff)});

    // After the phone restarted (its alarms dropped), a snooze still waiting (logged at "Adiar", until its alert goes off) is
    // set again. Only then: on the app's own start, its alarm is still set, or has just gone off.
    if (!booted) return;
    // The flag is cleared before the query, so a later call does not restore the same snoozes
    // again.
    booted = false;
    long now = System.currentTimeMillis();
    long snoozeMs = MeEscutaApp.from(app).settings.get().snoozeMinutes * 60000L;
    try (android.database.Cursor c = db.rawQuery("SELECT reminder_id, occurrence, at FROM reminder_log WHERE status = ? AND at > ?",
        new String[]{ReminderStatus.SNOOZED.name(), String.valueOf(now - 120 * 60000L)})) {
      while (c.moveToNext()) {
        Reminder reminder = store.findById(c.getLong(0));
        // The delay rounds the time left up to whole minutes. With a 10-minute snooze logged 4
        // minutes ago: (-240000 + 600000 + 59999) / 60000 = 6. An overdue snooze gives zero or
        // less, which snooze raises to 1 minute. Disabled or deleted reminders are skipped.
        if (reminder != null && reminder.enabled) snooze(reminder.id, LocalDateTime.parse(c.getString(1)), (int) ((c.getLong(2) + snoozeMs - now + 59999L) / 60000L));
      }
    }
  }

  public final void snooze(long id, LocalDateTime occurrence, int delayMinutes) {
    AlarmManager alarmManager = this.alarmManager;
    // The delay is clamped to 1..120 minutes and counted from the current time, so 0 becomes 1 and
    // 200 becomes 120.
    long atMillis = System.currentTimeMillis() + RangesKt.coerceIn(delayMinutes, 1, 120) * 60000L;
    PendingIntent pi = this.buildPendingIntent(id, occurrence, true);

    try {
      if (this.canScheduleExact()) {
        alarmManager.setExactAndAllowWhileIdle(0, atMillis, pi);
      } else {
        alarmManager.setAndAllowWhileIdle(0, atMillis, pi);
      }
    } catch (SecurityException e) {
      alarmManager.setAndAllowWhileIdle(0, atMillis, pi);
    }
  }

  public static final class ReminderNotifier {
    /**
     * With pending true, the notification alerts only once and gets no full-screen intent.
     * Otherwise it may take over the screen if the system allows it.
     */
    public static void showNotification(Context ctx, Reminder reminder, LocalDateTime at, boolean pending) {
      NotificationManager nm = ctx.getSystemService(NotificationManager.class);
      long id = reminder.id;
      // Tapping opens the reminder screen through request code 4*id+3, kept apart from the
      // alarm-clock intent at 4*id+2.
      PendingIntent open = PendingIntent.getActivity(ctx, (int) (4L * id + 3L), ReminderAlarmActivity.ReminderIntents.createIntent(ctx, id, at), 134217728 | 67108864);
      ReminderCategory category = reminder.category;
      String doneLabel = category == ReminderCategory.MEDICINE ? "Já tomei" : "Concluído";
      String channelId = category == ReminderCategory.ALARM ? "despertador" : "lembretes";
      Notification.Builder builder = new Notification.Builder(ctx, channelId).setSmallIcon(2131165349);
      String title;
      switch (category.ordinal()) {
        case 0:
          title = "Hora do remédio";
          break;
        case 1:
          title = "Consulta";
          break;
        case 2:
          title = "Conta";
          break;
        case 3:
          title = "Despertador";
          break;
        case 4:
          title = "Lembrete";
          break;
        default:
          ErrorThrower.throwUnreachable();
          return;
      }

      builder = builder.setContentTitle(title).setContentText(ReminderFormatter.formatReminder(reminder, at));
      Notification.BigTextStyle style = new Notification.BigTextStyle().bigText(ReminderFormatter.formatReminder(reminder, at) + (category == ReminderCategory.MEDICINE ? "\nParar só desliga o som: toque em \"" + doneLabel + "\" quando tomar." : ""));
      // Auto-cancel is off, so tapping does not dismiss the notification. The three actions send
      // DONE, SNOOZE and STOP broadcasts with request codes 8*id+1 to 8*id+3.
      builder = builder.setStyle(style)
          .setCategory(category == ReminderCategory.ALARM ? "alarm" : "reminder")
          .setContentIntent(open)
          .setAutoCancel(false)
          .setOnlyAlertOnce(pending)
          .addAction(new Notification.Action.Builder(Icon.createWithResource(ctx, 2131165303), doneLabel, buildActionIntent(ctx, reminder, at, "br.com.ixlavo.meescuta.reminder.DONE", 1)).build())
          .addAction(new Notification.Action.Builder(Icon.createWithResource(ctx, 2131165343), "Lembrar depois", buildActionIntent(ctx, reminder, at, "br.com.ixlavo.meescuta.reminder.SNOOZE", 2)).build())
          .addAction(new Notification.Action.Builder(Icon.createWithResource(ctx, 2131165350), "Parar som", buildActionIntent(ctx, reminder, at, "br.com.ixlavo.meescuta.reminder.STOP", 3)).build());
      boolean fullScreen = true;
      if (Build.VERSION.SDK_INT >= 34) {
        Object result;
        try {
          result = ctx.getSystemService(NotificationManager.class).canUseFullScreenIntent();
        } catch (Throwable e) {
          result = new Result.Failure(e);
        }

        // Se a consulta falhar, trata como sem permissão de tela cheia.
        fullScreen = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
      }

      if (fullScreen && !pending) {
        builder.setFullScreenIntent(open, true);
      }

      // Each reminder has a fixed id (3000 + id), so a new alert for the same reminder replaces
      // the one already shown.
      int notificationId = (int) (3000L + id);

      try {
        nm.notify(notificationId, builder.build());
      } catch (Throwable e) {
        // Falha ao publicar a notificação é ignorada.
      }
    }

    /**
     * The occurrence travels as LocalDateTime text, so the receiver knows which occurrence the
     * action refers to. req picks the action's code within the reminder's block of eight.
     */
    public static final PendingIntent buildActionIntent(Context ctx, Reminder reminder, LocalDateTime at, String action, int req) {
      long id = reminder.id;
      Intent intent = new Intent(ctx, ReminderReceiver.class).setAction(action).putExtra("id", id).putExtra("occurrence", at.toString());
      return PendingIntent.getBroadcast(ctx, (int) (8L * id + req), intent, 134217728 | 67108864);
    }
  }
}
