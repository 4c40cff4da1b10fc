package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher

/** The family screen's "Permitir ver a agenda": asks Android for READ_CONTACTS. */
class RequestContactsPermission(
    private val viewModel: MainViewModel,
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        launcher.launch(android.Manifest.permission.READ_CONTACTS)
    }
}
