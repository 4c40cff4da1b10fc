package unnamed

/** What the emergency screen asks the view model to do. */
sealed class UiEvent {
    /** Send the alert to [contact], with the current location when [withLocation]. */
    data class SendAlert(@JvmField val contact: ContactRecord, @JvmField val withLocation: Boolean) : UiEvent()

    /** Find where the user is and share it. */
    object ShareLocation : UiEvent() {
        override fun toString() = "ShareLocation"
    }
}
