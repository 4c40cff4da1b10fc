package unnamed

import androidx.compose.runtime.MutableState

/** A contact's "Editar": closes the contact's dialog and opens the editor on the contact. */
class EditAction(
    private val contact: ContactRecord,
    private val viewModel: MainViewModel,
    private val selected: MutableState<ContactRecord?>,
) : () -> Unit {
    override fun invoke() {
        selected.value = null
        viewModel.navigate(AppRoute.ContactEdit(contact.id))
    }
}
