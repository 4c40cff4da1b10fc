/*
 * A no-argument callable that, each time it is invoked, selects the given reminder.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SetSelectedReminderAction(
    private val reminder: Reminder,
    private val selected: MutableState<Reminder?>,
) : () -> Unit {
    override fun invoke() { selected.value = reminder }
}
