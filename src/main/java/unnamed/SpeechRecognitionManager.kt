package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.speech.SpeechRecognizer
import br.com.ixlavo.meescuta.MeEscutaApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpeechRecognitionManager(
    app: MeEscutaApp,
    @JvmField val analytics: DiagnosticsStore
) {

    @JvmField val context: Context = app.applicationContext
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    @JvmField var speechRecognizer: SpeechRecognizer? = null

    @JvmField var recognizing: Boolean = false

    @JvmField var recognitionListener: FinishCallback? = null

    @Volatile @JvmField var cancelled: Boolean = false

    /** True se o reconhecimento on-device falhou neste aparelho nesta sessão. */
    @Volatile @JvmField var deviceFailed: Boolean = false

    /** Quando ligado, uma falha do reconhecimento é tentada de novo uma vez. */
    @Volatile @JvmField var fallbackEnabled = false

    /** True se esta chamada usou o caminho "On-Device" (independente de ter falhado). */
    @Volatile @JvmField var onDeviceMode: Boolean = false

    /** True se algum resultado foi acrescentado nesta rodada. */
    @Volatile var partialResultsSeen: Boolean = false

    val _transcript = MutableStateFlow("")
    val transcript: StateFlow<String> = _transcript.asStateFlow()

    val _status = MutableStateFlow<FlowState>(FlowState.IDLE)
    val status: StateFlow<FlowState> = _status.asStateFlow()

    /** Nível de áudio, começa em 0f. */
    val _level = MutableStateFlow(0f)

    /**
     * Uma corrida de reconhecimento, iniciada no main thread. Com o fallback ligado, um
     * resultado de erro é tentado de novo uma vez, se o usuário ainda segura [holdState]
     * e sobram ao menos 1,5 s da janela.
     */
    suspend fun listenOnce(
        preferOffline: Boolean,
        extrasTimeLimit: Int,
        holdState: StateFlow<Boolean>?,
        cumulativeWindowMs: Long, // janela máxima cumulativa (ms) antes de desistir
        priorAccumTranscript: String, // transcript acumulado até esse ponto
        transcriptPreserveMs: Long,
    ): RecognitionResult {
        val startedAt = System.currentTimeMillis()
        // SpeechSession is posted to the main looper because SpeechRecognizer must be used from
        // the main thread; the coroutine resumes when the session completes it.
        val result = suspendCancellableCoroutine<RecognitionResult> { continuation ->
            mainHandler.post(SpeechSession(continuation, this@SpeechRecognitionManager,
                preferOffline, cumulativeWindowMs, holdState, transcriptPreserveMs, priorAccumTranscript, extrasTimeLimit))
        }

        // Só tenta de novo com o fallback ligado e quando não veio fala, timeout, no-match nem cancelamento.
        val shouldRetry = fallbackEnabled &&
            result !is RecognitionResult.PartialResult &&
            result != RecognitionResult.Timeout &&
            result != RecognitionResult.NoMatch &&
            result != RecognitionResult.Cancelled
        if (!shouldRetry) return result

        // Results that are not RecognitionError are logged with code 0.
        val code = (result as? RecognitionResult.RecognitionError)?.code ?: 0
        if (onDeviceMode) {
            deviceFailed = true
            analytics.appendEvent("stt:no_aparelho_falhou:$code")
        } else {
            analytics.appendEvent("stt:falha_rapida:$code")
        }
        // The 350 ms pause also counts against the window checked below.
        delay(350)

        // Só religa se o usuário ainda está segurando (modo hold) e tem tempo sobrando.
        if (holdState != null && !holdState.value) return result
        // Measured from the first attempt, so the retry only gets what is left. For example, a
        // 25000 ms window with 20000 ms used leaves 5000 ms; with 24000 ms used, 1000 ms is left
        // and no retry happens.
        val remaining = cumulativeWindowMs - (System.currentTimeMillis() - startedAt)
        if (remaining < 1500) return result

        // Only one retry; its result is returned as is, even if it is another error.
        return suspendCancellableCoroutine<RecognitionResult> { continuation ->
            mainHandler.post(SpeechSession(continuation, this@SpeechRecognitionManager,
                preferOffline, remaining, holdState, transcriptPreserveMs, priorAccumTranscript, extrasTimeLimit))
        }
    }

    /** True se este aparelho tem o reconhecimento on-device (Android 12+). */
    fun isOnDeviceAvailable(): Boolean {
        // SpeechRecognizer.isOnDeviceRecognitionAvailable é a verificação oficial API 31+.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            SpeechRecognizer.isOnDeviceRecognitionAvailable(context)
    }

    /**
     * Escuta e devolve o comando ACUMULADO, juntando os resultados de corridas seguidas
     * dentro de uma janela de 25 s.
     */
    suspend fun listenAccumulating(
        preferOffline: Boolean,
        extrasTimeLimit: Int,
        maxWindowMs: Long,
    ): RecognitionResult {
        // Reset on every call and set only by runs after the first, so one piece alone leaves it
        // false.
        partialResultsSeen = false
        val windowStart = System.currentTimeMillis()
        val TOTAL_WINDOW_MS = 25_000L
        // Stopping new runs at 23 s keeps at least 2 s of the 25 s window for the run in progress.
        val SILENCE_POINTS_TO_END = 23_000L

        val firstResult = listenOnce(preferOffline, extrasTimeLimit, null, TOTAL_WINDOW_MS, "", 0L)
        // A non-positive maxWindowMs returns the first piece without accumulating.
        if (firstResult !is RecognitionResult.PartialResult || maxWindowMs <= 0) {
            // The transcript is cleared on every exit path.
            _transcript.value = ""
            return firstResult
        }

        val partials = mutableListOf(firstResult.text)
        var accumulatedTrackedConf = firstResult.confidence
        if ((System.currentTimeMillis() - windowStart) < SILENCE_POINTS_TO_END) {
            // Each later run gets the remaining part of the 25 s window. For example, after 10 s
            // it gets 15000 ms.
            val firstPartialResult = listenOnce(preferOffline, extrasTimeLimit, null, TOTAL_WINDOW_MS - (System.currentTimeMillis() - windowStart), partials.joinToString(" "), maxWindowMs)

            var thisRetry = firstPartialResult
            while (true) {
                when (thisRetry) {
                    is RecognitionResult.PartialResult -> {
                        val trackedConfidence = thisRetry.confidence

                        // Uma palavra solta com confiança baixa encerra o acúmulo
                        val confidentEnough = !(trackedConfidence >= 0f && trackedConfidence <= 0.15f)

                        // Splits on single spaces only, so repeated inner spaces also count as
                        // extra words.
                        val partialTemMaisDuasPalavras =
                            thisRetry.text.trim().split(' ').size > 1

                        if (confidentEnough || partialTemMaisDuasPalavras) {
                            partials.add(thisRetry.text)

                            partialResultsSeen = true

                            // Keeps the lowest non-negative confidence; negative values never
                            // replace a known one.
                            if (trackedConfidence >= 0f && (accumulatedTrackedConf < 0f || trackedConfidence < accumulatedTrackedConf)) {
                                accumulatedTrackedConf = trackedConfidence
                            }
                        } else {
                            break
                        }

                        if (System.currentTimeMillis() - windowStart >= SILENCE_POINTS_TO_END) break

                        thisRetry = listenOnce(preferOffline, extrasTimeLimit, null, TOTAL_WINDOW_MS - (System.currentTimeMillis() - windowStart), partials.joinToString(" "), maxWindowMs)
                    }

                    // A timeout discards everything accumulated so far.
                    RecognitionResult.Timeout -> {
                        _transcript.value = ""
                        return thisRetry
                    }

                    else -> break
                }
            }
        }

        _transcript.value = ""
        return RecognitionResult.PartialResult(
            partials.joinToString(" "),
            accumulatedTrackedConf,
            if (partials.size == 1) firstResult.alternatives else emptyList()
        )
    }

    /**
     * Escuta em corridas seguidas enquanto [holdState] for true, juntando os trechos reconhecidos.
     * Para após três erros ou silêncios rápidos seguidos, ou quando sobra menos de 1,5 s da janela.
     */
    suspend fun listenUntilSilence(
        preferOffline: Boolean,
        holdState: StateFlow<Boolean>,
        cumulativeWindowMs: Long,
    ): RecognitionResult {
        val accumulated = mutableListOf<String>()
        val windowStart = System.currentTimeMillis()

        // Menor confiança não negativa entre os trechos (-1 enquanto não houver)
        var maxConfidence = -1f

        var consecutiveErrors = 0
        val MAX_CONSECUTIVE_ERRORS = 3

        var lastError: RecognitionResult.RecognitionError? = null

        // Hold state is checked before each run, so releasing it ends the loop after the current
        // run.
        while (holdState.value) {
            val remaining = cumulativeWindowMs - (System.currentTimeMillis() - windowStart)
            if (remaining < 1500) break

            val startedAt = System.currentTimeMillis()
            // Each run gets the time left in the window and the text so far.
            val runResult = listenOnce(
                preferOffline, SILENCE_MS, holdState,
                remaining,
                accumulated.joinToString(" "),
                0L
            )
            // Corrida que terminou em menos de 800 ms
            val wasBurst = System.currentTimeMillis() - startedAt < 800

            when (runResult) {
                is RecognitionResult.PartialResult -> {
                    accumulated.add(runResult.text)
                    val confidence = runResult.confidence
                    if (confidence >= 0f && (maxConfidence < 0f || confidence < maxConfidence)) {
                        maxConfidence = confidence
                    }
                    // Any recognized piece clears the failure streak.
                    consecutiveErrors = 0
                }

                RecognitionResult.Silence -> {
                    // Só silêncio rápido conta como falha seguida
                    consecutiveErrors = if (wasBurst) consecutiveErrors + 1 else 0
                }

                RecognitionResult.Timeout, RecognitionResult.NoMatch, RecognitionResult.Cancelled -> {
                    _transcript.value = ""
                    return runResult
                }

                is RecognitionResult.RecognitionError -> {
                    lastError = runResult

                    // Erros de rede ou servidor sem nada acumulado encerram na hora.
                    if ((runResult.code == SpeechRecognizer.ERROR_NETWORK
                        || runResult.code == SpeechRecognizer.ERROR_NETWORK_TIMEOUT
                        || runResult.code == SpeechRecognizer.ERROR_SERVER)
                        && accumulated.isEmpty()
                    ) {
                        _transcript.value = ""
                        return runResult
                    }
                    // Other errors, and network or server errors once text exists, count toward
                    // the limit of three.
                    consecutiveErrors++
                }
            }

            // Three failures end the loop even if the user still holds.
            if (consecutiveErrors >= MAX_CONSECUTIVE_ERRORS) break

            // Pausa curta antes de tentar de novo após uma falha
            if (consecutiveErrors > 0 && holdState.value) {
                delay(250)
            }
        }

        _transcript.value = ""

        if (accumulated.isEmpty() && consecutiveErrors >= MAX_CONSECUTIVE_ERRORS) {
            // lastError is null when the streak came only from quick silences.
            return lastError ?: RecognitionResult.Silence
        }

        if (accumulated.isEmpty()) {
            return RecognitionResult.Silence
        }

        return RecognitionResult.PartialResult(
            accumulated.joinToString(" "),
            maxConfidence,
            emptyList()
        )
    }

    private companion object {
        /**
         * Passed as extrasTimeLimit to every run of listenUntilSilence.
         */
        const val SILENCE_MS = 6000
    }

    /** Ends the run listening now, as a newer run ends it (SpeechCancelTask, on the main thread); PlayerAction kind 1 calls it. */
    fun stop() {
        mainHandler.post(SpeechCancelTask(this))
    }

    // The names the Java side of a run (SpeechSession, SpeechResultListener) writes these flows by.
    @JvmField val statusState: MutableStateFlow<FlowState> = _status
    @JvmField val levelState: MutableStateFlow<Float> = _level
    @JvmField val transcriptState: MutableStateFlow<String> = _transcript
}
