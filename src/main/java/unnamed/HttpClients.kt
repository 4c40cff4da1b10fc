package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

/**
 * The app's one OkHttp client and the JSON media type its requests send (the server account,
 * the AI voices). One client keeps one connection pool and one dispatcher for the whole app.
 */
object HttpClients {
    @JvmField
    val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

    private val shared: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun client(): OkHttpClient = shared

    /** What to tell the user when the AI service answered HTTP [code] (Gemini's model list). */
    @JvmStatic
    fun errorFor(code: Int): AiResult.Failure = AiResult.Failure(
        when (code) {
            401, 403 -> "A chave da inteligência artificial não foi aceita. Peça para alguém da família conferir nos ajustes."
            429 -> "A inteligência artificial atingiu o limite de uso por agora. Tente mais tarde."
            else -> "A inteligência artificial não respondeu desta vez."
        },
    )
}
