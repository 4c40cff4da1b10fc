package unnamed

/**
 * What the app may use, as the settings' and the diagnostics' lists show it: notification access,
 * the microphone, showing notifications, the camera and calling directly.
 */
data class PermissionSummary(
    val notificationAccess: Boolean,
    val microphone: Boolean,
    val showNotifications: Boolean,
    val camera: Boolean,
    val directCall: Boolean,
)
