package unnamed

/**
 * The part of a reminder the assistant still has to ask for, in the order it asks: what to
 * remember, the time, how it repeats, and for a medicine its form, amount and strength.
 * (AssistantFlow names it ReminderStep in one place.)
 */
enum class ReminderField { TITLE, TIME, RECURRENCE, FORM, QUANTITY, STRENGTH }
