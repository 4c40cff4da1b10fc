/*
 * Adds or removes a contact's key in the selection set, choosing by the selected flag captured at
 * creation rather than the set's current contents.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SelectionToggleAction(
    private val selected: Boolean,
    private val contact: ContactInfo,
    private val selectedKeys: MutableState<Set<String>>
) : () -> Unit {
    override fun invoke() {
        selectedKeys.value =
            if (selected) selectedKeys.value - contact.key
            else selectedKeys.value + contact.key
    }

}
