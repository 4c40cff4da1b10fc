package unnamed

/** A problem ReminderUtils.findProblems finds in a reminder before it is saved. */
enum class ReminderSummary {
    NO_TITLE,
    NO_TIME,
    /** Weekly, with no day chosen. */
    BAD_DAYS,
    /** Monthly, on a day outside 1..31. */
    BAD_DAY_OF_MONTH,
    /** Every n days, with n below 1. */
    BAD_INTERVAL,
    /** Yearly, on a day the month never has. */
    BAD_YEARLY_DATE,
    END_BEFORE_START,
}
