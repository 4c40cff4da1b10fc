package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Waits for the AI to respond, then mirrors the recorder state into the UI state
// until the session ends.
internal suspend fun LiveVoiceController.runLiveVoiceStart(
    maxSessionSeconds: Long,
    isNewSession: Boolean
) {
    val connectTimeoutMs = 15_000L
    // Polls every 200 ms for up to 15 s from connectStartTime. If closing is set, the wait ends
    // without an error.
    while (!responding && !closing) {
        if (System.currentTimeMillis() - connectStartTime > connectTimeoutMs) {
            reportError(
                "A inteligência artificial demorou para responder. Confira a internet e tente de novo.",
                null
            )
            return
        }
        delay(200)
    }

    while (true) {
        if (closing) {
            return
        }
        val isRecording = recorder?.isRecording == true
        // Only LISTENING and SPEAKING are swapped. Any other status is left untouched.
        _state.update { st ->
            if (st.status == LiveStatus.LISTENING || st.status == LiveStatus.SPEAKING) {
                st.copy(status = if (isRecording) LiveStatus.SPEAKING else LiveStatus.LISTENING)
            } else {
                st
            }
        }

        // When the mic is muted and nothing is recording, the loop ends and the session stops
        // below.
        if (!isRecording && micMuted) {
            delay(300)
            break
        }

        // A sessionStartTime of 0 means no limit yet. A 600-second limit ends the session after
        // 600000 ms.
        if (sessionStartTime > 0 && System.currentTimeMillis() - sessionStartTime > maxSessionSeconds * 1000) {
            val endMessage = if (!isNewSession) {
                "A conversa chegou no tempo máximo. " +
                    "Se quiser continuar, toque em Conversar com IA de novo."
            } else {
                null
            }
            // The day's time used up with it (less than 30 s left, as a new one is refused): said so.
            val limit = app.settings.current().aiDailyLimitMin
            val dayLeft = limit * 60L - app.aiProviders.readUsage().withDay(java.time.LocalDate.now().toString()).usedSeconds -
                (System.currentTimeMillis() - sessionStartTime) / 1000
            if (endMessage != null && limit > 0 && dayLeft < 30) {
                stop(DAY_USED_UP)
                return
            }
            stop(endMessage)
            return
        }
        delay(200)
    }

    // lastError is captured before stop(null) and dispatched after it.
    val err = lastError
    stop(null)
    err?.let { dispatcher?.invoke(it) }
}

/** What the live conversation says when the day's time for it is used up (LiveVoiceController refuses one so). */
private const val DAY_USED_UP =
    "O tempo de conversa com a inteligência artificial de hoje acabou. Amanhã libera de novo. O Conversar normal continua funcionando."
