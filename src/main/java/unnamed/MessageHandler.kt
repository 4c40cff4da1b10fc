package unnamed

/** Receives the purchase messages LicenseManager has for the user (shown and spoken by the screen). */
fun interface MessageHandler {
    fun invoke(message: String)
}
