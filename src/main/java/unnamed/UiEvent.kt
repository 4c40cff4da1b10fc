package unnamed

/** What the emergency screen asks the view model to do. */
sealed class UiEvent {
    /**
     * Send the alert (with the current location when there is one) to [contact]. [withLocation] is
     * the screen's name for the channel flag: true from the "SMS" button (SMS only), false from the
     * "Avisar" card (WhatsApp, SMS where it is missing); SendEmergencyCoroutine.kt reads it so.
     */
    data class SendAlert(@JvmField val contact: ContactRecord, @JvmField val withLocation: Boolean) : UiEvent()

    /** Find where the user is and share it. */
    object ShareLocation : UiEvent() {
        override fun toString() = "ShareLocation"
    }
}
