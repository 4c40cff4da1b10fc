package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/**
 * The server account (the app's ServerAccount, reached as AppContainer.localAi): the account
 * token, the account's lifetime unlock, and the server's trial clock. Kept in the
 * "meescuta_conta" preferences; the token only encrypted, under "tokenEnc".
 *
 * The server's address is a setting, [serverUrl]: the "servidor" entry of these preferences, else
 * the system property "meescuta.servidor", else the app's config ([AppConfig]'s "ADMIN_API_URL", empty
 * by default: with no address, a request fails as an unreachable server does).
 * Requests go through the app's one OkHttp client ([HttpClients]).
 */
class SettingsStore(app: Context) {
    @JvmField
    val prefs: SharedPreferences = app.getSharedPreferences("meescuta_conta", Context.MODE_PRIVATE)

    @JvmField
    val crypto: FieldCipher = FieldCipher("meescuta_conta")

    /**
     * Told whether the account holds the lifetime unlock, each time that is known anew: after an
     * account reply, and false when this phone holds no account. MeEscutaApp sets it before the
     * first [refresh].
     */
    @JvmField
    @Volatile
    var listener: ((Any?) -> Unit)? = null

    /** When the account was last activated on this phone (ms), set by the activation. */
    @JvmField
    @Volatile
    var lastActivation: Long = 0L

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun serverUrl(): String =
        (prefs.getString("servidor", null) ?: System.getProperty("meescuta.servidor") ?: AppConfig.DEFAULT.urls["ADMIN_API_URL"].orEmpty())
            .trimEnd('/')

    /** The account token, or null when this phone holds none (or it cannot be read). */
    fun apiKey(): String? = crypto.decrypt(prefs.getString("tokenEnc", null))

    fun isSignedIn(): Boolean = prefs.contains("tokenEnc")

    /**
     * A request to [path] on the account server; with [auth] it carries the account token as a
     * bearer token (when there is one).
     */
    fun requestBuilder(path: String, auth: Boolean): Request.Builder {
        val server = serverUrl().ifEmpty { throw java.net.UnknownHostException("no account server address") }
        val builder = Request.Builder().url(server + path).header("Accept", "application/json")
        if (auth) apiKey()?.let { builder.header("Authorization", "Bearer $it") }
        return builder
    }

    /**
     * Takes in the account part of a server reply: whether it holds the lifetime unlock
     * ("liberado"), kept in the preferences and told to [listener].
     */
    fun applyAccount(data: JSONObject) {
        val unlocked = data.optBoolean("liberado", false)
        prefs.edit().putBoolean("liberado", unlocked).putLong("contaEm", System.currentTimeMillis()).apply()
        _account.value = Account(unlocked, data.optInt("saldo_centavos", 0), data.optInt("minutos", 0))
        listener?.invoke(unlocked)
    }

    /**
     * Asks the server for the account again, in the background, unless the last answer is newer
     * than [maxAgeMs] (0 always asks). Without an account the listener hears false at once. A
     * refused token (401/403) ends the account on this phone; a network failure changes nothing.
     */
    fun refresh(maxAgeMs: Long) {
        if (!isSignedIn()) {
            listener?.invoke(false)
            return
        }
        if (maxAgeMs > 0 && System.currentTimeMillis() - prefs.getLong("contaEm", 0L) < maxAgeMs) return
        scope.launch {
            try {
                val request = requestBuilder("/api/v1/conta", true).get().build()
                HttpClients.client().newCall(request).execute().use { response ->
                    when (response.code) {
                        200 -> {
                            val body = response.body?.string().orEmpty()
                            val data = runCatching { JSONObject(body).optJSONObject("data") }.getOrNull()
                            if (data != null) applyAccount(data)
                        }
                        401, 403 -> clearApiKey()
                    }
                }
            } catch (_: IOException) {
                // Offline: the last known account stands.
            } catch (_: IllegalArgumentException) {
                // A server setting that is no URL: nothing to ask.
            }
        }
    }

    /**
     * Tells the server this phone's trial start ([localFirstRun]) under [deviceId], on IO, and
     * returns the server's (first run, now) pair, or null when there is no usable answer.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun startTrial(deviceId: String, localFirstRun: Long): Pair<Long, Long>? =
        withContext(
            Dispatchers.IO,
            TrialStartContinuation(deviceId, localFirstRun, this, null as Continuation<in TrialStartContinuation>?)
                as suspend CoroutineScope.() -> Pair<Long, Long>?,
        )

    companion object {
        /** The Gemini API's own address: REST and Live ([aiServerUrl]'s default for them). */
        const val GEMINI_SERVER = "https://generativelanguage.googleapis.com"

        /** OpenAI's own address: Realtime and responses ([aiServerUrl]'s default for them). */
        const val OPENAI_SERVER = "https://api.openai.com"

        // The forecast service's address.
        /** MET Norway's forecast service, which the weather repository asks by default. */
        const val DEFAULT_FORECAST = "https://api.met.no/weatherapi/locationforecast/2.0/complete"

        /**
         * The address of the forecast service (WeatherRepository.fetchForecast): the "servidorTempo"
         * entry of these preferences, else the system property "meescuta.servidorTempo", else
         * [DEFAULT_FORECAST].
         */
        @JvmStatic
        fun forecastUrl(app: Context): String =
            (app.getSharedPreferences("meescuta_conta", Context.MODE_PRIVATE).getString("servidorTempo", null)
                ?: System.getProperty("meescuta.servidorTempo") ?: DEFAULT_FORECAST).trimEnd('/')
    }

    /**
     * The address of an AI service ([GEMINI_SERVER] or [OPENAI_SERVER], given as [default]): the
     * "servidorIa" entry of these preferences, else the system property "meescuta.servidorIa",
     * else the service's own address.
     */
    fun aiServerUrl(default: String): String =
        (prefs.getString("servidorIa", null) ?: System.getProperty("meescuta.servidorIa") ?: default)
            .trimEnd('/')

    /** What the account's voice service answered last ([GeminiSpeech.synthesize]); null after a success. */
    enum class CreditState { SIGNED_OUT, NO_CREDIT, LIMIT, OFFLINE, ERROR }

    @Volatile
    @JvmField
    var lastCreditStatus: CreditState? = null

    private val _creditStateFlow = MutableStateFlow<Int?>(
        if (prefs.contains("saldoCentavos")) prefs.getInt("saldoCentavos", 0) else null,
    )

    /**
     * The account's voice balance in cents as the server last told it (the voice reply's
     * "X-Me-Saldo-Centavos" header, 0 after a 402), or null while it was never told.
     */
    val creditStateFlow: StateFlow<Int?> = _creditStateFlow.asStateFlow()

    fun updateBalance(cents: Int) {
        prefs.edit().putInt("saldoCentavos", cents).apply()
        _creditStateFlow.value = cents
    }

    /**
     * Ends the account on this phone (the server refused its token): the token and the unlock it
     * held are dropped and the listener hears false.
     */
    fun clearApiKey() {
        prefs.edit().remove("tokenEnc").remove("liberado").apply()
        _account.value = null
        listener?.invoke(false)
    }

    // The site's price, the activation code and the account's figures.

    /**
     * The lifetime unlock's price as the site shows it ([priceChunk], the reply's "preco_texto", 1
     * to 20 characters) and the minutes of the natural voice it comes with ("minutos", 0 for none).
     */
    class SitePrice(@JvmField val priceChunk: String, @JvmField val minutes: Int)

    /** Asks the server for the site's price (GET /api/v1/precos, [SitePriceContinuation]) on IO; null without a usable answer. */
    @Suppress("UNCHECKED_CAST")
    suspend fun readSitePrice(): SitePrice? =
        withContext(
            Dispatchers.IO,
            SitePriceContinuation(this, null) as suspend CoroutineScope.() -> SitePrice?,
        )

    /**
     * The server's answer to an activation code ([ActivateAccountCoroutine]): OK (the account's
     * token is kept), INVALID (422: no such code), TOO_MANY (429: too many tries), OFFLINE (the
     * server was not reached) and ERROR (any other answer).
     */
    enum class ActivationResult { OK, INVALID, TOO_MANY, OFFLINE, ERROR }

    /** Activates the account on this phone with [code] (POST /api/v1/ativar) on IO. */
    @Suppress("UNCHECKED_CAST")
    suspend fun activate(code: String): ActivationResult =
        withContext(
            Dispatchers.IO,
            ActivateAccountCoroutine(code, this, null) as suspend CoroutineScope.() -> ActivationResult,
        )

    /**
     * The account as the server's last reply gave it ([applyAccount]): the lifetime unlock
     * ("liberado"), the natural voice's balance ("saldo_centavos", as the voice replies'
     * X-Me-Saldo-Centavos) and the minutes of speech it buys ("minutos").
     */
    class Account(@JvmField val unlocked: Boolean, @JvmField val voiceCredits: Int, @JvmField val voiceMinutes: Int)

    private val _account = MutableStateFlow<Account?>(null)

    /** The account, null until a reply gave it in this run and after this phone's account ended. */
    val account: StateFlow<Account?> = _account.asStateFlow()
}
