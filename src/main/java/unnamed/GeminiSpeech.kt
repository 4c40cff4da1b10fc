/*
 * Turns text into 24 kHz mono 16-bit PCM speech through Gemini text-to-speech. It uses the user's
 * own key directly, or, when no key is saved, the signed-in account's voice endpoint, and it can
 * also play a finished clip. Text is grouped by splitIntoChunks into pieces tagged with the index
 * of their first source string. synthesize serves each piece from two disk caches keyed by a hash
 * of voice and text, and goes to the network only on a miss. On the direct path it walks the model
 * list, blocks a model for an hour or a day after quota or missing-model replies, and retries once
 * on overload. Failures are published through status, statusAt and lastError, progress goes
 * through a StateFlow, and the volatile stopped flag is reset at the start of each run and checked
 * between steps.
 */
package unnamed

import android.media.AudioFormat
import android.media.AudioTrack
import android.media.audiofx.LoudnessEnhancer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * services supplies the app context, settings, analytics, the account client (localAi) and the
 * stored provider keys.
 */
class GeminiSpeech(val services: AppContainer) {

    /**
     * code is the HTTP status, or -1 after an IOException and -2 after any other exception in
     * postRequest; in those two cases body is null.
     */
    class HttpResult(val code: Int, val body: String?)

    /**
     * Short-lived cache for pieces fetched with cache = false; each write trims it back to 30 MB.
     */
    val cacheDir = File(services.app.cacheDir, "tts")
    /**
     * Lasting cache, checked first on every read, trimmed to 60 MB; pieces found only in cacheDir
     * are copied here when the read asks for cache.
     */
    val voiceCacheDir = File(services.app.filesDir, "voz_ia")

    /**
     * message is user-facing text; synthesize stores one of these in status when a piece cannot be
     * had.
     */
    enum class FailureReason(
        val message: String,
    ) {
        NO_KEY("falta salvar a chave do Gemini"),
        OFFLINE("o celular estava sem internet"),
        QUOTA("a cota de voz da chave acabou por agora (chave grátis tem limite por dia)"),
        KEY_REFUSED("o Google recusou a chave"),
        NO_CREDIT("os créditos da voz acabaram"),
        LIMIT("o limite de uso da voz por hoje foi atingido"),
        ERROR("o serviço de voz do Google não respondeu"),
    }

    /**
     * Mutable and public; busy and speaking are read-only views of this same flow.
     */
    val _busyFlow = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busyFlow.asStateFlow()

    /**
     * Holds VoiceProgress(label, piece index, total) while work runs and null when idle.
     */
    val _progressFlow = MutableStateFlow<VoiceProgress?>(null)
    val progress: StateFlow<VoiceProgress?> = _progressFlow.asStateFlow()

    /**
     * Set only while prepareVoice plays a clip and cleared before the track is released.
     */
    @Volatile @JvmField var audioTrack: AudioTrack? = null
    @Volatile var loudnessEnhancer: LoudnessEnhancer? = null
    /**
     * Reset to false when prepareVoice or synthesizeChunks starts; loops check it to end early,
     * and synthesize leaves status alone when it is set.
     */
    @Volatile var stopped = false
    @Volatile @JvmField var paused = false
    /**
     * Set by postRequest on a network error and by handleModelError; cleared at the start of each
     * direct-key synthesis and used as the status when every tried model failed.
     */
    @Volatile var lastError: FailureReason? = null
    /**
     * status is paired with statusAt, the epoch-millisecond time it was set; statusAt goes back to
     * 0 after a successful synthesis.
     */
    @Volatile var status: FailureReason? = null
    @Volatile var statusAt = 0L
    @Volatile var lastEventAt = 0L

    /**
     * Tried in this order; the first model that yields audio ends the search.
     */
    val models = listOf(
        "gemini-3.8-flash-tts",
        "gemini-3.8-flash-lite-tts",
        "gemini-2.5-flash-preview-tts",
    )
    /**
     * Epoch-millisecond deadline per model; a missing entry counts as 0, meaning not blocked.
     */
    val modelBlockedUntil = ConcurrentHashMap<String, Long>()
    /**
     * In-memory set of models that rejected languageCode; requestGeminiAudio leaves the field out
     * for them for the rest of the process.
     */
    val noLangCodeModels: MutableSet<String> =
        Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    data class Prepared(val ready: Int, val total: Int, val stoppedEarly: Boolean)

    /**
     * FailedAt carries the source index of the failing piece's first string, as produced by
     * splitIntoChunks, not the piece's position in the list.
     */
    sealed interface ChunkResult {
        data object Done : ChunkResult
        data object Stopped : ChunkResult
        data class FailedAt(val chunkIndex: Int) : ChunkResult
    }

    /**
     * True only when every piece has a non-empty file in either cache; text with no non-blank
     * strings gives false. It splits the same way as synthesizeAll, so the file names match.
     */
    fun isFullyCached(text: String): Boolean {
        val voiceName = apiVoiceName()
        val chunks = splitIntoChunks(ChunkRunner.Splitter.split(text))
        if (chunks.isEmpty()) return false
        return chunks.all { (_, query) ->
            val fileName = cacheFileName(voiceName, query)
            // length() is 0 for a missing file, so a missing file counts as not cached.
            File(voiceCacheDir, fileName).length() > 0 ||
                File(cacheDir, fileName).length() > 0
        }
    }

    /**
     * True when the active network reports internet capability; a null network or capability gives
     * false, and any exception counts as online, leaving the request itself to fail.
     */
    fun isOnline(): Boolean =
        runCatching {
            val connectivityManager = services.app.getSystemService(ConnectivityManager::class.java)!!
            connectivityManager.run {
                getNetworkCapabilities(activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } ?: false
        }.getOrDefault(true)

    /**
     * Plays raw PCM in static mode on IO and suspends until it reaches the end or stopped is set;
     * chave only labels the progress value.
     */
    suspend fun prepareVoice(audio: ByteArray, chave: String): Boolean {
        stopped = false
        paused = false
        // compareAndSet fills progress only when it is null, so a value already set by
        // synthesizeChunks is kept; -1 marks "no piece index".
        _progressFlow.compareAndSet(null, VoiceProgress(chave, -1, -1))
        return try {
            withContext(Dispatchers.IO) {
                // Static mode needs a buffer holding the whole clip; at 24000 Hz mono 16-bit that
                // is 48000 bytes per second of audio.
                val track = AudioTrack.Builder()
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(24_000)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build()
                    )
                    .setTransferMode(AudioTrack.MODE_STATIC)
                    .setBufferSizeInBytes(audio.size)
                    .build()
                audioTrack = track
                try {
                    val written = track.write(audio, 0, audio.size)
                    track.play()
                    // espera o fim do áudio ou o pedido de parar
                    val frames = written / 2
                    // Polls every 50 ms; delay is a suspension point, so cancelling the coroutine
                    // also ends the wait.
                    while (!stopped && track.playbackHeadPosition < frames) delay(50)
                    // True only when the whole audio was written and played to the end without a stop.
                    !stopped && written >= audio.size
                } finally {
                    // Cleared before release so readers of audioTrack never get a released track.
                    audioTrack = null
                    track.release()
                }
            }
        } finally {
            // Progress returns to null on every exit: finished, stopped or thrown.
            _progressFlow.value = null
        }
    }

    /**
     * Depth-first walk over the JSON tree. In any object whose "data" string is longer than 100
     * characters, it takes that string when type is "audio", or mime_type or mimeType starts with
     * "audio". Later matches overwrite found, so the last match in traversal order wins; nodes
     * that are not objects or arrays are ignored.
     */
    fun findAudioPayload(found: Ref.ObjectRef<String?>, node: Any?) {
        when (node) {
            is JSONObject -> {
                val data = node.optString("data")
                if (data.length > 100) {
                    when {
                        node.optString("type") == "audio" -> found.element = data
                        node.optString("mime_type").startsWith("audio") -> found.element = data
                        node.optString("mimeType").startsWith("audio") -> found.element = data
                    }
                }
                // Children are searched after the node's own check, so a match nested inside
                // replaces the parent's.
                for (key in node.keys()) findAudioPayload(found, node.opt(key))
            }

            is JSONArray -> {
                for (i in 0 until node.length()) findAudioPayload(found, node.opt(i))
            }
        }
    }

    /**
     * Maps the saved aiVoice setting to the Gemini voice's API name; the result also forms part of
     * every cache file name.
     */
    fun apiVoiceName(): String =
        VoiceCatalog.voiceFor(AiProvider.GEMINI, services.settings.settingsFlow.value.aiVoice).apiName

    /**
     * Blocking call that never throws. The key goes in the x-goog-api-key header, and non-2xx
     * replies still return their body so callers can classify the error.
     */
    fun postRequest(endpoint: String, key: String, body: JSONObject): HttpResult {
        val request =
            Request.Builder().url(endpoint).header("x-goog-api-key", key).method(
                "POST",
                body.toString().toRequestBody(HttpClients.JSON_MEDIA_TYPE)
            ).build()
        return try {
            HttpClients.client().newCall(request).execute().use { response ->
                val responseBody = response.body?.string()
                if (!response.isSuccessful) services.analytics.appendEvent("tts_ai:http:${response.code}")
                HttpResult(response.code, responseBody)
            }
        } catch (networkError: IOException) {
            services.analytics.appendEvent("tts_ai:network")
            // Only the IOException branch sets lastError; other exceptions leave it unchanged.
            lastError = FailureReason.OFFLINE
            HttpResult(-1, null)
        } catch (error: Exception) {
            services.analytics.appendEvent("tts_ai:error")
            HttpResult(-2, null)
        }
    }

    /**
     * Calls generateContent with a prebuilt voice and, unless the model is in noLangCodeModels,
     * languageCode pt-BR. It returns the decoded PCM, or null, together with the HttpResult so the
     * caller can classify a failure.
     */
    fun requestGeminiAudio(
        model: String,
        key: String,
        voiceName: String,
        text: String,
    ): Pair<ByteArray?, HttpResult> {
        val omitLanguage = model in noLangCodeModels
        val voiceConfiguration = JSONObject()
            .put("prebuiltVoiceConfig", JSONObject().put("voiceName", voiceName))
        if (!omitLanguage) voiceConfiguration.put("languageCode", "pt-BR")
        val body = JSONObject()
            .put(
                "contents",
                JSONArray().put(
                    JSONObject().put(
                        "parts",
                        JSONArray().put(JSONObject().put("text", text))
                    )
                )
            ).put(
                "generationConfig",
                JSONObject().put("responseModalities", JSONArray().put("AUDIO"))
                    .put("speechConfig", voiceConfiguration)
            )
        val endpoint =
            "${services.localAi.aiServerUrl(SettingsStore.GEMINI_SERVER)}/v1beta/models/$model:generateContent"
        val httpResult = postRequest(endpoint, key, body)
        val responseBody = httpResult.body
        // A 400 whose body mentions "language" marks the model and retries once without the field;
        // the retry cannot loop, because omitLanguage is then true.
        if (!omitLanguage && httpResult.code == 400 &&
            responseBody.orEmpty().contains("language", ignoreCase = true)
        ) {
            noLangCodeModels.add(model)
            services.analytics.appendEvent("tts_ai:no_langcode:$model")
            return requestGeminiAudio(model, key, voiceName, text)
        }
        if (httpResult.code !in 200..299) return null to httpResult
        // Takes the first part with a non-empty inlineData.data; any missing field or bad JSON
        // yields null audio.
        val audioData = runCatching {
            JSONObject(responseBody.orEmpty()).getJSONArray("candidates").getJSONObject(0)
                .getJSONObject("content").getJSONArray("parts").let { parts ->
                    (0 until parts.length()).mapNotNull { i ->
                        parts.getJSONObject(i).optJSONObject("inlineData")?.optString("data")
                            ?.takeIf { it.isNotEmpty() }
                    }.firstOrNull()
                }
        }.getOrNull() ?: return null to httpResult
        // decodeWavData strips a WAV header when present and rejects payloads under 100 bytes.
        return decodeWavData(audioData) to httpResult
    }

    /**
     * Blocking. It tries the cache first, then the account endpoint when key is null, otherwise
     * Gemini directly with the key. It returns audio or null, and on failure sets status unless
     * stopped.
     */
    fun synthesize(
        key: String?,
        voiceName: String,
        text: String,
        cache: Boolean,
    ): ByteArray? {
        // A cache hit returns without any network check, so cached pieces play offline.
        readCachedAudio(voiceName, text, cache)?.let { return it }

        if (key == null) {
            val account = services.localAi
            if (!account.isSignedIn()) {
                // Not signed in: NO_CREDIT when a credit state is known, otherwise NO_KEY.
                status = if (account.creditStateFlow.value != null)
                    FailureReason.NO_CREDIT
                else FailureReason.NO_KEY
                statusAt = System.currentTimeMillis()
                return null
            }
            if (!isOnline()) {
                status = FailureReason.OFFLINE
                statusAt = System.currentTimeMillis()
                return null
            }
            // Signed in but with no stored api key: recorded as SIGNED_OUT, and no request is
            // made.
            val audioBytes = if (account.apiKey() == null) {
                account.lastCreditStatus = SettingsStore.CreditState.SIGNED_OUT
                null
            } else try {
                val result =
                    account.requestBuilder("/api/v1/voz", true)
                        .header("Accept", "application/octet-stream").method(
                            "POST",
                            JSONObject().put("texto", text).put("voz", voiceName)
                                .toString().toRequestBody(HttpClients.JSON_MEDIA_TYPE)
                        ).build()
                // 200 with at least 100 bytes is success, and an integer balance header updates
                // the balance. 402 sets the balance to 0, 429 means the daily limit, 401 clears
                // the stored key, and anything else is ERROR.
                HttpClients.client().newCall(result).execute().use { response ->
                    when (response.code) {
                        200 -> {
                            val bytes = response.body?.bytes()
                            response.header("X-Me-Saldo-Centavos")?.toIntOrNull()
                                ?.let(account::updateBalance)
                            if (bytes != null && bytes.size >= 100) {
                                account.lastCreditStatus = null
                                bytes
                            } else {
                                account.lastCreditStatus = SettingsStore.CreditState.ERROR
                                null
                            }
                        }

                        402 -> {
                            account.updateBalance(0); account.lastCreditStatus =
                                SettingsStore.CreditState.NO_CREDIT; null
                        }

                        429 -> {
                            account.lastCreditStatus = SettingsStore.CreditState.LIMIT; null
                        }

                        401 -> {
                            account.clearApiKey(); account.lastCreditStatus =
                                SettingsStore.CreditState.SIGNED_OUT; null
                        }

                        else -> {
                            account.lastCreditStatus = SettingsStore.CreditState.ERROR; null
                        }
                    }
                }
            } catch (networkError: IOException) {
                account.lastCreditStatus = SettingsStore.CreditState.OFFLINE
                null
            } catch (error: Exception) {
                account.lastCreditStatus = SettingsStore.CreditState.ERROR
                null
            }
            // Credit states map to a FailureReason (SIGNED_OUT and NO_CREDIT both become
            // NO_CREDIT); analytics logs the failure even when stopped.
            if (audioBytes == null) {
                if (!stopped) {
                    status = when (account.lastCreditStatus) {
                        SettingsStore.CreditState.SIGNED_OUT -> FailureReason.NO_CREDIT
                        SettingsStore.CreditState.NO_CREDIT -> FailureReason.NO_CREDIT
                        SettingsStore.CreditState.LIMIT -> FailureReason.LIMIT
                        SettingsStore.CreditState.OFFLINE -> FailureReason.OFFLINE
                        else -> FailureReason.ERROR
                    }
                    statusAt = System.currentTimeMillis()
                }
                services.analytics.appendEvent("tts_conta:falhou:${account.lastCreditStatus?.name ?: "?"}")
                return null
            }
            // statusAt = 0 marks the latest attempt as successful.
            statusAt = 0
            val fileName = cacheFileName(voiceName, text)
            // cache selects the lasting 60 MB folder; otherwise the 30 MB one.
            when {
                cache -> cacheFile(voiceCacheDir, fileName, audioBytes, 60 * MB)
                else -> cacheFile(cacheDir, fileName, audioBytes, 30 * MB)
            }
            return audioBytes
        }
        if (!isOnline()) {
            status = FailureReason.OFFLINE
            statusAt = System.currentTimeMillis()
            return null
        }
        var wav: ByteArray? = null
        lastError = null
        var triedAnyModel = false
        // The time is read once, so a block that expires during the loop is still honoured in this
        // call.
        val now = System.currentTimeMillis()
        for (model in models) {
            // When every model is blocked, triedAnyModel stays false and the status becomes QUOTA.
            if ((modelBlockedUntil[model] ?: 0L) > now) continue
            triedAnyModel = true
            var attempt = 0
            // At most two attempts per model; the second happens only through the retry branch
            // below.
            while (attempt < 2) {
                // First try: the interactions endpoint, with a style note asking for Brazilian
                // Portuguese.
                val interactionBody = JSONObject()
                    .put("model", model)
                    .put(
                        "input",
                        JSONArray().put(
                            JSONObject().put("type", "user_input").put(
                                "content",
                                JSONArray().put(
                                    JSONObject().put("type", "text").put("text", text).put(
                                        "annotations",
                                        JSONArray().put(
                                            JSONObject().put("type", "speech_metadata").put(
                                                "style",
                                                "Brazilian Portuguese (pt-BR) spoken by a " +
                                                        "native Brazilian, Brazilian accent. Never Spanish. " +
                                                        "Warm, calm and very clear."
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    .put("response_format", JSONObject().put("type", "audio"))
                    .put(
                        "generation_config",
                        JSONObject().put(
                            "speech_config",
                            JSONArray().put(
                                JSONObject().put("voice", voiceName)
                            )
                        )
                    )
                val httpResult = postRequest(services.localAi.aiServerUrl(SettingsStore.GEMINI_SERVER) + "/v1beta/interactions", key, interactionBody)
                // Audio is accepted only from a 2xx reply whose body parses as JSON and holds an
                // audio payload.
                val audioData = httpResult.takeIf { it.code in 200..299 }?.body?.let { body ->
                    runCatching { JSONObject(body) }.getOrNull()?.let { json ->
                        Ref.ObjectRef<String?>().also { found ->
                            findAudioPayload(found, json)
                        }.element
                    }
                }
                wav = audioData?.let { decodeWavData(it) }
                // If interactions gave nothing and the failure was not a model or key error, it
                // falls back to generateContent with the same model.
                if (wav == null && !handleModelError(model, httpResult)) {
                    val requestResult = requestGeminiAudio(model, key, voiceName, text)
                    wav = requestResult.first
                    // Retry only when both calls failed, the second was not a model or key error,
                    // either reply is retryable, this is the first attempt and no stop was asked.
                    // For example, a 503 twice sleeps 800 ms, retries, then moves on to the next
                    // model.
                    if (wav == null && !handleModelError(model, requestResult.second) &&
                        (isRetryableError(httpResult) || isRetryableError(requestResult.second)) &&
                        attempt != 1 && !stopped
                    ) {
                        Thread.sleep(800)
                        attempt++
                        continue
                    }
                }
                // Any other outcome ends this model's attempts, including a model or key error on
                // the interactions reply, which skips the fallback.
                break
            }
            // Success or a stop ends the model loop; otherwise the next model is tried.
            if (wav != null || stopped) break
        }
        if (wav == null) {
            if (!stopped) {
                // QUOTA when no model could be tried, else the last recorded error, else ERROR.
                status =
                    if (!triedAnyModel) FailureReason.QUOTA else lastError ?: FailureReason.ERROR
                statusAt = System.currentTimeMillis()
            }
            return null
        }

        statusAt = 0L
        val fileName = cacheFileName(voiceName, text)
        if (cache) cacheFile(voiceCacheDir, fileName, wav, 60 * MB)
        else cacheFile(cacheDir, fileName, wav, 30 * MB)
        return wav
    }

    /**
     * Returns true when the failure concerns this model or key, so the caller skips the fallback
     * and any retry. Quota replies (429, or "quota" or "exhausted" in the body) block the model
     * for 3,600,000 ms, one hour. Missing-model replies (404, or "model" with "not found", "not
     * supported" or "only supports text") block it for 24 hours. 401 and 403 set KEY_REFUSED
     * without blocking; a null result gives false.
     */
    fun handleModelError(model: String, httpResult: HttpResult?): Boolean {
        // Lower-casing the body lets the case-sensitive contains checks match any casing.
        val responseText = httpResult?.body.orEmpty().lowercase()
        when {
            httpResult?.code == 429 || responseText.contains("quota", ignoreCase = false)
                    || responseText.contains("exhausted", ignoreCase = false) -> {
                modelBlockedUntil.put(model, System.currentTimeMillis() + 60 * 60_000L)
                services.analytics.appendEvent("tts_ai:quota:$model")
                lastError = FailureReason.QUOTA
                return true
            }

            httpResult?.code == 404 || (responseText.contains("model", ignoreCase = false)
                    && (responseText.contains("not found", ignoreCase = false)
                    || responseText.contains("not supported", ignoreCase = false)
                    || responseText.contains("only supports text", ignoreCase = false))) -> {
                modelBlockedUntil.put(model, System.currentTimeMillis() + 24 * 60 * 60_000L)
                services.analytics.appendEvent("tts_ai:no_model:$model")
                return true
            }

            httpResult?.code == 401 || httpResult?.code == 403 -> {
                lastError = FailureReason.KEY_REFUSED
                return true
            }
        }
        return false
    }

    /**
     * Sintetiza os trechos em ordem; cada pedaço passa pelo cache (voz_ia/ ou cache/),
     * então parar mantém o que já baixou.
     *
     * @param receber recebe cada pedaço (na ordem) logo após ficar pronto; se devolver
     *   false, o resultado é a falha nesse pedaço.
     */
    suspend fun synthesizeChunks(
        chunks: List<String>,
        receber: ((ByteArray) -> Boolean)? = null,
        key: String? = null,
        cache: Boolean = false,
    ): ChunkResult {
        // May be null, which sends synthesize to the account endpoint.
        val apiKey = services.aiProviders.loadApiKey(AiProvider.GEMINI)
        // The key parameter, when given, is used as the voice name for synthesis and as the
        // progress label; otherwise the saved voice is used.
        val chave = key ?: apiVoiceName()
        stopped = false
        paused = false
        // Regrouped into pieces whose indices point back into chunks.
        val pending = splitIntoChunks(chunks)
        if (pending.isEmpty()) return ChunkResult.Done
        return try {
            coroutineScope {
                for (item in pending) {
                    if (stopped) break
                    // synthesize blocks on network and disk, so it runs on IO.
                    val audio = withContext(Dispatchers.IO) {
                        synthesize(apiKey, chave, item.second, cache)
                    } ?: return@coroutineScope ChunkResult.FailedAt(item.first)
                    if (receber != null && !receber(audio)) {
                        return@coroutineScope ChunkResult.FailedAt(item.first)
                    }
                    // Set after delivery. The total is chunks.size, the count of source strings,
                    // not of pieces: five strings grouped as pieces starting at 0 and 1 report (0,
                    // 5) and then (1, 5).
                    _progressFlow.value = VoiceProgress(chave, item.first, chunks.size)
                }
                // A stop that arrives after the last piece still yields Stopped.
                if (stopped) ChunkResult.Stopped
                else ChunkResult.Done
            }
        } finally {
            _progressFlow.value = null
        }
    }

    /**
     * Joins the cached audio of every piece in order, with no network access; returns null if any
     * piece is missing or the text has no non-blank strings. cache = true copies cache/ hits into
     * the lasting folder.
     */
    fun synthesizeAll(text: String): ByteArray? {
        val voiceName = apiVoiceName()
        val speakableChunks = splitIntoChunks(ChunkRunner.Splitter.split(text))
        if (speakableChunks.isEmpty()) return null
        val output = ByteArrayOutputStream()
        for ((_, query) in speakableChunks) output.write(
            readCachedAudio(voiceName, query, cache = true) ?: return null
        )
        return output.toByteArray()
    }

    /**
     * Checks the lasting folder first. A hit refreshes lastModified, so trimCache, which deletes
     * oldest first, keeps recently read pieces; a read error there returns null without falling
     * back to cache/.
     */
    fun readCachedAudio(voiceName: String, query: String, cache: Boolean): ByteArray? {
        val fileName = cacheFileName(voiceName, query)
        val now = System.currentTimeMillis()
        val voiceFile = File(voiceCacheDir, fileName)
        if (voiceFile.isFile && voiceFile.length() > 0) {
            voiceFile.setLastModified(now)
            return runCatching { voiceFile.readBytes() }.getOrNull()
        }
        // miss na Voz IA: se o mesmo trecho já tinha sido baixado pela leitura
        // normal (cache/), promove pra Voz IA
        val plainFile = File(cacheDir, fileName)
        // A hit in cache/ is copied to voz_ia only when cache is true, but it is returned either
        // way.
        if (plainFile.isFile && plainFile.length() > 0) {
            plainFile.setLastModified(now)
            val bytes = runCatching { plainFile.readBytes() }.getOrNull()
            if (bytes != null) {
                if (cache) cacheFile(voiceCacheDir, fileName, bytes, 60 * MB)
                return bytes
            }
        }
        return null
    }

    /**
     * Downloads the natural voice of [texts] ahead of time into the lasting cache (voz_ia/), on
     * IO: each distinct text, cut as it is spoken; [onProgress] hears (done, total) before each
     * text and (total, total) at the end. Stops at the first piece that cannot be had.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun prepare(texts: List<String>, onProgress: (Int, Int) -> Unit): Prepared =
        withContext(
            Dispatchers.IO,
            CloudVoicePrepareCoroutine(texts, this, onProgress, null) as suspend CoroutineScope.() -> Prepared,
        )

    companion object {
        private const val INTERACTIONS_ENDPOINT =
            "https://generativelanguage.googleapis.com/v1beta/interactions"
        // Length in characters that closes a piece once reached or passed, so a piece can exceed
        // it by up to one source string.
        private const val MAX_CHUNK = 350
        private const val MB = 1024L * 1024L

        // Joins non-blank strings with spaces into pieces tagged with the index of their first
        // string. The first piece closes after its first non-blank string; later pieces close at
        // 350 characters. For ["Olá", "", 200 a's, 200 b's, 10 c's] this yields (0, "Olá"), (2,
        // a's + space + b's at 401 characters), then (4, c's) from the leftover.
        fun splitIntoChunks(strings: List<String>): ArrayList<Pair<Int, String>> {
            val chunks = ArrayList<Pair<Int, String>>()
            val currentChunk = StringBuilder()
            var chunkStartIndex = -1; var index = 0
            for (s in strings) {
                // Blank strings are skipped but still use up an index, so indices stay positions
                // in the input list.
                val stringIndex = index++; if (s.isBlank()) continue
                if (currentChunk.isEmpty()) chunkStartIndex = stringIndex
                if (currentChunk.isNotEmpty()) currentChunk.append(' ')
                currentChunk.append(s)
                if (currentChunk.length >= if (chunks.isEmpty()) 1 else MAX_CHUNK) {
                    chunks.add(chunkStartIndex to currentChunk.toString()); currentChunk.setLength(
                        0
                    )
                    chunkStartIndex = -1
                }
            }
            // Flushes the last unfinished piece.
            if (currentChunk.isNotEmpty() && chunkStartIndex >= 0) chunks.add(
                chunkStartIndex to currentChunk.toString()
            )
            return chunks
        }

        // 500 or 503, or a body mentioning high demand, overloaded or unavailable; a null result
        // gives false.
        fun isRetryableError(httpResult: HttpResult?): Boolean {
            val responseText = httpResult?.body.orEmpty().lowercase()
            return httpResult?.code == 503 || httpResult?.code == 500 ||
                    responseText.contains("high demand", ignoreCase = false)
                    || responseText.contains("overloaded", ignoreCase = false)
                    || responseText.contains("unavailable", ignoreCase = false)
        }

        // SHA-256 of a fixed prefix, the voice and the text in UTF-8, written as hex and cut to 40
        // characters; changing the voice or text changes the file.
        fun cacheFileName(key: String, query: String): String {
            val digest = MessageDigest.getInstance("SHA-256")
                .digest("tts3|$key|$query".toByteArray(Charsets.UTF_8))
            return digest.joinToString("") { "%02x".format(it) }.take(40) + ".pcm"
        }

        // Decodes base64 and rejects results under 100 bytes. Data not starting with "RIFF" is
        // returned as-is as raw PCM; otherwise the RIFF chunks are walked from offset 12 to the
        // "data" chunk.
        fun decodeWavData(base64: String): ByteArray? {
            val raw = runCatching { Base64.decode(base64, Base64.DEFAULT) }.getOrNull()
            if (raw == null || raw.size < 100) return null
            if (raw.size > 12 && String(raw, 0, 4) != "RIFF") return raw
            var offset = 12
            while (offset + 8 <= raw.size) {
                val chunkId = String(raw, offset, 4)
                // Little-endian 32-bit chunk size read byte by byte.
                val chunkSize = (raw[offset + 4].toInt() and 0xFF) or
                        ((raw[offset + 5].toInt() and 0xFF) shl 8) or
                        ((raw[offset + 6].toInt() and 0xFF) shl 16) or
                        ((raw[offset + 7].toInt() and 0xFF) shl 24)
                if (chunkId == "data")
                    // The copy stops at the buffer end when the declared size is larger than what
                    // was received.
                    return raw.copyOfRange(
                        offset + 8, minOf(raw.size, offset + 8 + chunkSize)
                    )
                // Chunks are padded to an even length: a 16-byte fmt chunk at offset 12 puts the
                // next header at 36, and a size of 17 adds one padding byte.
                offset += 8 + chunkSize + (chunkSize and 1)
            }
            return null
        }

        // Deletes files oldest-modified first until the total is at most maxBytes; if the
        // directory cannot be listed, nothing happens.
        fun trimCache(cacheDirectory: File, maxBytes: Long) {
            val sorted =
                cacheDirectory.listFiles()?.filter { it.isFile }
                    ?.sortedBy { it.lastModified() } ?: return
            var bytes = sorted.sumOf { it.length() }
            for (file in sorted) {
                if (bytes <= maxBytes) break; bytes -= file.length(); file.delete()
            }
        }

        // Writes to a .tmp file and renames it, so a partly written file never carries the final
        // name; if the rename fails the temp file is deleted. Any error is swallowed, and every
        // write ends with a trim.
        fun cacheFile(cacheDirectory: File, name: String, bytes: ByteArray, maxBytes: Long) {
            runCatching {
                cacheDirectory.mkdirs()
                val temp = File(cacheDirectory, "$name.tmp")
                temp.writeBytes(bytes)
                if (!temp.renameTo(File(cacheDirectory, name))) temp.delete()
                trimCache(cacheDirectory, maxBytes)
            }
        }
    }

    // The copied-message screen shows "Parar" while the app reads.
    /** True while the natural voice fetches or plays what it reads ([busy]). */
    @JvmField
    val speaking: StateFlow<Boolean> = busy
}
