package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * A reminder or medicine as [ReminderStore] keeps it (one row of the `reminders` table; the title,
 * the note and the dose are stored encrypted). The fields follow the table's columns, in the order
 * ReminderStore.loadAll builds them.
 *
 * Callers written against other names for the same fields are pointed here as they are brought
 * in: `kind`/`type` are [category], `notes` is [note], `label` is [title], `repeat` is
 * [recurrence], `start`/`dateDay` is [startDate], `advanceMinutes`/`repeatCount` is
 * [warningMinutes], `speakAloud`/`speak` is [voice], `active`/`ativo` is [enabled] (and `paused`
 * is its negation), `skippedTimes`/`handledKeys` is [skipped]. Where the first commit's callers
 * disagree, the field takes the name most of them use.
 */
data class Reminder(
    /** Row id; 0 for a reminder not saved yet (ReminderStore.save inserts it). */
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val category: ReminderCategory,
    /** Free text read after the title; "" when none. */
    @JvmField val note: String,
    @JvmField val photoPath: String?,
    @JvmField val audioPath: String?,
    /** The times of day it goes off. */
    @JvmField val times: List<LocalTime>,
    @JvmField val recurrence: Recurrence,
    /** The first day it may go off (for a one-off reminder, its day). */
    @JvmField val startDate: LocalDate,
    /** The last day it may go off, or null for no end. */
    @JvmField val endDate: LocalDate?,
    /** How many minutes before each time the alert comes. */
    @JvmField val warningMinutes: Int,
    @JvmField val sound: Boolean,
    /** Whether the alert is read aloud. */
    @JvmField val voice: Boolean,
    @JvmField val vibrate: Boolean,
    /** False while the user has turned the reminder off. */
    @JvmField val enabled: Boolean,
    /** Single occurrences the user skipped. */
    @JvmField val skipped: Set<LocalDateTime>,
    @JvmField val createdAt: Long,
    /** The dose of a medicine; null for other kinds (ReminderStore.save drops it for them). */
    @JvmField val dose: MedicationDose?,
) {
    /** [enabled], as ReminderReceiver reads it. */
    val ativo: Boolean get() = enabled

    /** [voice], as ReminderReceiver reads it. */
    val speakAloud: Boolean get() = voice

    /** What the alarm screen shows in large letters: the [title]. */
    val message: String get() = title
}
