/*
 * Renders the reminder at a list position as a ReminderCard whose onDelete is a
 * SetSelectedReminderAction for that reminder. The action is remembered per item, so recomposition
 * reuses the same callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ItemComposable(
    private val items: List<Reminder>,
    private val viewModel: MainViewModel,
    private val selected: MutableState<Reminder?>
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        val item = items[index]

        val onClick: () -> Unit = remember(item) {
            SetSelectedReminderAction(item, selected)
        }

        ReminderCard(
            viewModel = viewModel,
            r = item,
            onDelete = onClick,
        )
    }
}
