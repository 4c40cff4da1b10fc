/*
 * Waits for the speech engine to report readiness, then applies the stored rate, clamped pitch and
 * voice; nothing is applied when it is not ready.
 */
package unnamed

internal suspend fun TtsVoiceSetup(ttsEngine: ChunkRunner, container: AppContainer) {
    val ok = ttsEngine.awaitReady()
    if (ok as Boolean) {
        ttsEngine.setSpeechRate(container.settings.settingsFlow.value.speechRate)
        // Clamps the stored pitch into 0.6 to 1.5, so 2.0 becomes 1.5.
        ttsEngine.pitch = container.settings.settingsFlow.value.pitch.coerceIn(0.6f, 1.5f)
        ttsEngine.tts.setPitch(ttsEngine.pitch)
        val voiceName = container.settings.settingsFlow.value.voiceName
        // Falls back to the engine's default voice when no voice name is stored.
        ttsEngine.setVoice(voiceName ?: ttsEngine.defaultVoice())
    }
}
