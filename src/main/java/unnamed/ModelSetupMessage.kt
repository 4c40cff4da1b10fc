package unnamed

/**
 * A settings change the live voice makes ([kind] 0: the Gemini live [model] that answered is kept
 * as the settings' aiLiveModel, so the next conversation starts with it).
 */
class ModelSetupMessage(private val model: String, private val kind: Byte) : (AppSettings) -> AppSettings {
    override fun invoke(settings: AppSettings): AppSettings = settings.with(aiLiveModel = model)
}
