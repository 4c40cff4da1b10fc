package unnamed

internal suspend fun TtsVoiceSetup(ttsEngine: ChunkRunner, container: AppContainer) {
    val ok = ttsEngine.awaitReady()
    // If the engine never becomes ready, no settings are applied.
    if (ok as Boolean) {
        ttsEngine.setSpeechRate(container.settings.current().speechRate)
        // Pitch stays within 0.6 to 1.5, e.g. 2.0 becomes 1.5.
        ttsEngine.pitch = RangeClamp.clamp(container.settings.current().pitch, 0.6f, 1.5f)
        ttsEngine.tts.setPitch(ttsEngine.pitch)
        val voiceName = container.settings.current().voiceName
        // The default voice is used when none was chosen.
        ttsEngine.setVoice(voiceName ?: ttsEngine.defaultVoice())
    }
}
