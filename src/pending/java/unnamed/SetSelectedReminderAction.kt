package unnamed

/**
 * A no-argument callback that marks this reminder as the selected one.
 */
class SetSelectedReminderAction(
    private val reminder: Reminder,
    private val selected: MutableFlag<Reminder?>,
) : () -> Unit {
    override fun invoke() { selected.value = reminder }
}
