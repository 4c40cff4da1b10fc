package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * A saved reminder (medicine, appointment, bill, alarm...), as ReminderStore reads and writes it:
 * what to remember, its photo and recorded audio, the times of day, how it repeats from
 * [startDate] to [endDate], how many minutes before to warn, how it alerts (sound, voice,
 * vibration), whether it is on, the single occurrences the user skipped, when it was created and,
 * for a medicine, its dose.
 */
data class Reminder(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val category: ReminderCategory,
    @JvmField val note: String,
    @JvmField val photoPath: String?,
    @JvmField val audioPath: String?,
    @JvmField val times: List<LocalTime>,
    @JvmField val recurrence: Recurrence,
    @JvmField val startDate: LocalDate,
    @JvmField val endDate: LocalDate?,
    @JvmField val advanceMinutes: Int,
    @JvmField val sound: Boolean,
    @JvmField val voice: Boolean,
    @JvmField val vibrate: Boolean,
    @JvmField val active: Boolean,
    @JvmField val skipped: Set<LocalDateTime>,
    @JvmField val createdAt: Long,
    @JvmField val dose: DoseInfo?,
) {
    // The same fields under the other names the screens, the store and the scheduler read them by.
    @JvmField val kind: ReminderCategory = category
    @JvmField val type: ReminderCategory = category
    @JvmField val label: String = title
    @JvmField val notes: String = note
    @JvmField val repeat: Recurrence = recurrence
    @JvmField val warningMinutes: Int = advanceMinutes
    @JvmField val enabled: Boolean = active
    @JvmField val paused: Boolean = !active
    @JvmField val speak: Boolean = voice
    @JvmField val speakAloud: Boolean = voice
    @JvmField val skippedTimes: Set<LocalDateTime> = skipped
    @JvmField val dateDay: LocalDate = startDate

    /** The first time it rings after [after], or null when it never rings again. */
    fun nextOccurrence(after: LocalDateTime): LocalDateTime? = ReminderUtils.nextOccurrence(this, after)
}
