package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * The permission
 * held in [permission] (the one the card is shown for) is asked of the system through [launcher],
 * and the card's state is cleared so it closes. Nothing held: nothing is asked.
 */
class AllowPermissionAction(
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val permission: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val asked = permission.value ?: return
        permission.value = null
        launcher.launch(asked)
    }
}
