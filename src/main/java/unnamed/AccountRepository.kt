package unnamed

/**
 * The server account as the view model's account jobs use it (AppContainer.accounts): the
 * activation code's outcome in the words the messages are chosen by, over [store], the server
 * account (AppContainer.localAi), which keeps the token and the account's figures.
 */
class AccountRepository(@JvmField val store: SettingsStore) {
    /** An activation code's outcome, one for each of the server's answers (SettingsStore.ActivationResult). */
    enum class AuthActionResult { ACCEPTED, NOT_FOUND, TOO_MANY_ATTEMPTS, OFFLINE, SERVER_ERROR }

    /** Sends [code] to the server and tells how it went; on ACCEPTED the account is on this phone. */
    suspend fun activateAccount(code: String): AuthActionResult = when (store.activate(code)) {
        SettingsStore.ActivationResult.OK -> AuthActionResult.ACCEPTED
        SettingsStore.ActivationResult.INVALID -> AuthActionResult.NOT_FOUND
        SettingsStore.ActivationResult.TOO_MANY -> AuthActionResult.TOO_MANY_ATTEMPTS
        SettingsStore.ActivationResult.OFFLINE -> AuthActionResult.OFFLINE
        SettingsStore.ActivationResult.ERROR -> AuthActionResult.SERVER_ERROR
    }
}
