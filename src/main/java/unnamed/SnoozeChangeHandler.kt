package unnamed

/** SilenceSettingsContent's "Lembrar depois" minutes for the reminders, kept. [kind] is the release build's merged-lambda case. */
class SnoozeChangeHandler(
    private val update: ((AppSettings) -> AppSettings) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Int) -> Unit {
    override fun invoke(value: Int) = update { it.with(snoozeMinutes = value) }
}
