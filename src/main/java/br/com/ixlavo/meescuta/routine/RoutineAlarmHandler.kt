package br.com.ixlavo.meescuta.routine

import unnamed.Reminder

/**
 * What the voice session calls when it has stored a reminder the user dictated
 * (RoutineReminderCoroutine): the reminder's next alarm, as every other save sets it.
 */
object RoutineAlarmHandler {
    /** Sets [reminder]'s next alarm with [scheduler] (ReminderScheduler.scheduleNext). */
    @JvmStatic
    fun scheduleNext(scheduler: ReminderScheduler, reminder: Reminder) {
        ReminderScheduler.scheduleNext(scheduler, reminder)
    }
}
