/*
 * Builds a row's accessibility text from its name and label, and adds a Portuguese selected marker
 * to both the description and the state when the row is selected.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

class SetContentDescriptionAction(
    private val item: ListRow,
    private val label: String,
    private val selected: Boolean
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val name = item.name
        val suffix = if (selected) " Selecionada." else ""
        // For example, name A with label B and selected set gives "A. B. Selecionada.".
        receiver.contentDescription =
            name + ". " + label + "." + suffix
        receiver.stateDescription = if (selected) "Selecionada" else ""
    }
}
