package unnamed

/** What the onboarding asks for, as last read by MainViewModel.refreshPermissions. */
data class PermissionsState(
    val microphoneGranted: Boolean,
    val postNotificationsGranted: Boolean,
    val notificationAccessEnabled: Boolean,
)
