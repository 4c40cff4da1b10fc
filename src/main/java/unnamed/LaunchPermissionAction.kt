package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher

/** "Permitir câmera": asks the system for the camera permission again. [kind]: R8's group index (2 here). */
class LaunchPermissionAction(
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        launcher.launch("android.permission.CAMERA")
    }
}
