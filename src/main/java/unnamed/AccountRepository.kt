package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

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

    /**
     * Asks the account server for the account now (GET /api/v1/conta, as [SettingsStore.refresh]
     * does in the background) and waits for it. True when the server answered: 200 keeps the
     * account's figures ([SettingsStore.applyAccount]), a refused token (401/403) ends the account on
     * this phone. False when it was not reached or gave no usable answer. Without an account there
     * is nothing to ask: true, and [SettingsStore.account] stays empty.
     */
    suspend fun refreshAccount(): Boolean {
        if (!store.isSignedIn()) return true
        return withContext(Dispatchers.IO) {
            try {
                val request = store.requestBuilder("/api/v1/conta", true).get().build()
                HttpClients.client().newCall(request).execute().use { response ->
                    when (response.code) {
                        200 -> {
                            val body = response.body?.string().orEmpty()
                            val data = runCatching { JSONObject(body).optJSONObject("data") }.getOrNull()
                            if (data != null) store.applyAccount(data)
                            data != null
                        }
                        401, 403 -> {
                            store.clearApiKey()
                            true
                        }
                        else -> false
                    }
                }
            } catch (_: IOException) {
                false
            } catch (_: IllegalArgumentException) {
                false
            }
        }
    }
}
