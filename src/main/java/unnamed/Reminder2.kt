package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import unnamed.MedicationDose as DoseInfo

/**
 * A reminder the assistant is filling in by voice (ReminderParser's reading of a sentence): what
 * to remember, its category, times, repetition, first date, minutes of warning, the dose so far,
 * and whether the user already answered (or skipped) the form, amount and strength questions.
 */
data class Reminder2(
    @JvmField val title: String?,
    @JvmField val category: ReminderCategory,
    @JvmField val times: List<LocalTime>,
    @JvmField val recurrence: Recurrence?,
    @JvmField val date: LocalDate?,
    @JvmField val advanceMinutes: Int,
    @JvmField val dose: DoseInfo,
    @JvmField val formAsked: Boolean = false,
    @JvmField val amountAsked: Boolean = false,
    @JvmField val strengthAsked: Boolean = false,
) {
    /** ReminderParser's form: bits 128, 256 and 512 of [defaults] leave the three asked flags false. */
    constructor(
        title: String?, category: ReminderCategory, times: List<LocalTime>, recurrence: Recurrence?,
        date: LocalDate?, advanceMinutes: Int, dose: DoseInfo, defaults: Int,
    ) : this(title, category, times, recurrence, date, advanceMinutes, dose, false, false, false)

    /** The next thing to ask, or null when the reminder can be confirmed. */
    fun nextMissingField(): ReminderField? = when {
        title.isNullOrBlank() -> ReminderField.TITLE
        times.isEmpty() -> ReminderField.TIME
        recurrence == null -> ReminderField.RECURRENCE
        category != ReminderCategory.MEDICINE -> null
        dose.form == null && !formAsked -> ReminderField.FORM
        dose.amount == null && !amountAsked -> ReminderField.QUANTITY
        dose.strength.isNullOrBlank() && !strengthAsked -> ReminderField.STRENGTH
        else -> null
    }

    fun getStep(): ReminderField? = nextMissingField()

    /**
     * The reminder to save: starting on [date] (today when none was said), ending there too when it
     * happens once, with sound, voice and vibration on; the dose is kept for a medicine whose dose
     * is known.
     */
    fun toReminder(today: LocalDate): Reminder {
        val rec = recurrence ?: Recurrence.Once.INSTANCE
        val start = date ?: today
        return Reminder(
            0L, title?.trim().orEmpty(), category, "", null, null, times, rec, start,
            if (rec is Recurrence.Once) start else null,
            advanceMinutes, true, true, true, true, emptySet<LocalDateTime>(), System.currentTimeMillis(),
            dose.takeIf { category == ReminderCategory.MEDICINE && !it.isEmpty() },
        )
    }

    companion object {
        /**
         * The assistant's copy: each argument replaces its field unless its bit in [keep] is set
         * (1 title, 2 category, 4 times, 8 recurrence, 16 date, 64 dose). The three asked flags are
         * bits 128, 256 and 512: a clear bit marks that question answered, which is how the
         * assistant records a form, amount or strength it heard or the user skipped.
         */
        @JvmStatic
        fun copy(
            draft: Reminder2, title: String?, category: ReminderCategory?, times: List<LocalTime>?,
            recurrence: Recurrence?, date: LocalDate?, dose: DoseInfo?, keep: Int,
        ): Reminder2 = Reminder2(
            if (keep and 1 != 0) draft.title else title,
            if (keep and 2 != 0 || category == null) draft.category else category,
            if (keep and 4 != 0 || times == null) draft.times else times,
            if (keep and 8 != 0) draft.recurrence else recurrence,
            if (keep and 16 != 0) draft.date else date,
            draft.advanceMinutes,
            if (keep and 64 != 0 || dose == null) draft.dose else dose,
            if (keep and 128 != 0) draft.formAsked else true,
            if (keep and 256 != 0) draft.amountAsked else true,
            if (keep and 512 != 0) draft.strengthAsked else true,
        )
    }
}
