package unnamed

/**
 * What happened to one occurrence of a reminder, logged by ReminderStore.logStatus in the
 * `reminder_log` table under the constant's name. The reminder list labels them (statusLabel):
 * NOTIFIED "avisado" (the alert went off, the receiver's FIRED), DONE "feito", POSTPONED "adiado"
 * (snoozed, the receiver's SNOOZED), PENDING avisado and not yet answered.
 */
enum class ReminderStatus {
    PENDING,
    NOTIFIED,
    DONE,
    POSTPONED;

    companion object {
        /** The receiver's name for [NOTIFIED]: the alert went off. */
        @JvmField
        val FIRED = NOTIFIED

        /** The receiver's name for [POSTPONED]: the user snoozed it. */
        @JvmField
        val SNOOZED = POSTPONED
    }
}
